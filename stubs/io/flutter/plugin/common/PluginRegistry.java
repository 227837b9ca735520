// Stand-in for the Flutter embedding: the registration of the older embedding.
package io.flutter.plugin.common;

import android.content.Context;

public interface PluginRegistry {

  interface Registrar {
    Context context();

    BinaryMessenger messenger();
  }
}
