// Stand-in for the Flutter embedding: a channel of method calls from Dart, each answered once.
package io.flutter.plugin.common;

import java.util.Arrays;
import java.util.Collections;

public class MethodChannel {

  public interface MethodCallHandler {
    void onMethodCall(MethodCall call, Result result);
  }

  public interface Result {
    void success(Object result);

    void error(String errorCode, String errorMessage, Object errorDetails);

    void notImplemented();
  }

  private final BinaryMessenger messenger;
  private final String name;

  public MethodChannel(BinaryMessenger messenger, String name) {
    this.messenger = messenger;
    this.name = name;
  }

  /**
   * The reply to a call is a one-element list for success, [code, message, details] for an error
   * and null for a method that the handler does not know, as the envelopes of the real codec.
   */
  public void setMethodCallHandler(final MethodCallHandler handler) {
    messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
      Result result = new Result() {
        private boolean answered;

        private void answer(Object envelope) {
          if (answered) {
            throw new IllegalStateException("Reply already submitted");
          }
          answered = true;
          reply.reply(envelope);
        }

        @Override
        public void success(Object value) {
          answer(Collections.singletonList(value));
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
          answer(Arrays.asList(errorCode, errorMessage, errorDetails));
        }

        @Override
        public void notImplemented() {
          answer(null);
        }
      };
      try {
        handler.onMethodCall((MethodCall) message, result);
      } catch (RuntimeException e) {
        result.error("error", String.valueOf(e), null);
      }
    });
  }
}
