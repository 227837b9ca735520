// Stand-in for the Flutter embedding: the messenger that carries channel messages between Dart
// and the platform. Messages pass as Java objects, with no byte encoding.
package io.flutter.plugin.common;

public interface BinaryMessenger {

  /** Handles the messages sent on one channel. */
  interface BinaryMessageHandler {
    void onMessage(Object message, BinaryReply reply);
  }

  /** Takes the reply to one message; null means that no handler answered. */
  interface BinaryReply {
    void reply(Object reply);
  }

  /** Sends a message from the platform to the Dart side of the channel. */
  void send(String channel, Object message, BinaryReply callback);

  /** Sets, or with null removes, the platform's handler of a channel. */
  void setMessageHandler(String channel, BinaryMessageHandler handler);
}
