// Stand-in for the Flutter embedding: the codec of basic channels. Messages pass as Java objects
// here, so there is nothing to encode.
package io.flutter.plugin.common;

public class StandardMessageCodec {
  public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();
}
