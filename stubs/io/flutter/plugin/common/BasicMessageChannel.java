// Stand-in for the Flutter embedding: a channel of plain messages in both directions.
package io.flutter.plugin.common;

public final class BasicMessageChannel<T> {

  public interface MessageHandler<T> {
    void onMessage(T message, Reply<T> reply);
  }

  public interface Reply<T> {
    void reply(T reply);
  }

  private final BinaryMessenger messenger;
  private final String name;

  public BasicMessageChannel(BinaryMessenger messenger, String name, StandardMessageCodec codec) {
    this.messenger = messenger;
    this.name = name;
  }

  /** Sends a message to the Dart side, with no reply expected. */
  public void send(T message) {
    messenger.send(name, message, null);
  }

  @SuppressWarnings("unchecked")
  public void setMessageHandler(final MessageHandler<T> handler) {
    messenger.setMessageHandler(name, handler == null ? null
        : (message, reply) -> handler.onMessage((T) message, answer -> reply.reply(answer)));
  }
}
