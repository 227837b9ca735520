// Stand-in for the Flutter embedding: the engine's messenger, on which every channel meets. It
// routes by channel name: the platform's handlers take what Dart sends, and the Dart side's part
// (invokeMethod, sendMessage, setDartMessageHandler) plays what the app's Dart code does.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DartExecutor implements BinaryMessenger {
  private final Map<String, BinaryMessageHandler> platformHandlers = new ConcurrentHashMap<>();
  private final Map<String, BinaryMessageHandler> dartHandlers = new ConcurrentHashMap<>();

  @Override
  public void send(String channel, Object message, BinaryReply callback) {
    deliver(dartHandlers, channel, message, callback);
  }

  @Override
  public void setMessageHandler(String channel, BinaryMessageHandler handler) {
    register(platformHandlers, channel, handler);
  }

  /** Dart's side: sends a message to the platform's handler of the channel. */
  public void sendMessage(String channel, Object message, BinaryReply callback) {
    deliver(platformHandlers, channel, decoded(message), callback);
  }

  /** Dart's side: takes what the platform sends on the channel. */
  public void setDartMessageHandler(String channel, BinaryMessageHandler handler) {
    register(dartHandlers, channel, handler);
  }

  /** Dart's side: invokes a method on a method channel and hands its reply to the result. */
  public void invokeMethod(String channel, String method, Object arguments, MethodChannel.Result result) {
    deliver(platformHandlers, channel, new MethodCall(method, decoded(arguments)), envelope -> {
      List<?> reply = (List<?>) envelope;
      if (reply == null) {
        result.notImplemented();
      } else if (reply.size() == 1) {
        result.success(reply.get(0));
      } else {
        result.error((String) reply.get(0), (String) reply.get(1), reply.get(2));
      }
    });
  }

  /** A value as the platform receives it from the codec: lists as ArrayList, maps as HashMap. */
  private static Object decoded(Object value) {
    if (value instanceof Map) {
      Map<Object, Object> map = new HashMap<>();
      ((Map<?, ?>) value).forEach((key, item) -> map.put(decoded(key), decoded(item)));
      return map;
    }
    if (value instanceof List) {
      List<Object> list = new ArrayList<>();
      ((List<?>) value).forEach(item -> list.add(decoded(item)));
      return list;
    }
    return value;
  }

  private static void register(Map<String, BinaryMessageHandler> handlers, String channel, BinaryMessageHandler handler) {
    if (handler == null) {
      handlers.remove(channel);
    } else {
      handlers.put(channel, handler);
    }
  }

  private static void deliver(Map<String, BinaryMessageHandler> handlers, String channel, Object message, BinaryReply callback) {
    BinaryReply reply = callback == null ? answer -> { } : callback;
    BinaryMessageHandler handler = handlers.get(channel);
    if (handler == null) {
      reply.reply(null);
    } else {
      handler.onMessage(message, reply);
    }
  }
}
