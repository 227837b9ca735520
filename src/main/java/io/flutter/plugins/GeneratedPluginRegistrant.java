/*
 * Adds the app's three plugins to a Flutter engine so that the engine can route their channel
 * calls.
 */
package io.flutter.plugins;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Generated file. Registers the app's plugins with the engine.
 */
@Keep
public final class GeneratedPluginRegistrant {
  public static void registerWith(@NonNull FlutterEngine flutterEngine) {
    // The engine attaches each plugin as soon as it is added, so they attach in this order.
    flutterEngine.getPlugins().add(new com.cydatra.nv_base.NvBasePlugin());
    flutterEngine.getPlugins().add(new com.cydatra.viplexcoreplatform.ViplexcoreplatformPlugin());
    flutterEngine.getPlugins().add(new com.cydatra.mapping_ocr.MappingOcrPlugin());
  }
}
