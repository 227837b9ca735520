/*
 * Bridges the Flutter method channel "mapping_ocr" to three functions of a native library bound
 * through JNA. Each native request gets its own callback tied to that call's Result and stored in
 * a pool keyed by the callback's hash code. When native code answers, the callback packs code and
 * data into a map, posts the reply to the main thread and removes itself from the pool.
 * onAttachedToEngine has to run before any call, because it creates both the channel and the
 * main-thread handler.
 */
package com.cydatra.mapping_ocr;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import com.sun.jna.Native;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class MappingOcrPlugin implements FlutterPlugin, MethodCallHandler {

    private static final String TAG = "MappingOcrPlugin";
    private MethodChannel channel;
    /**
     * Main-looper handler created on attach; native callbacks use it to move their reply onto the
     * platform thread.
     */
    private Handler mMainHandler;
    // Keeps native callbacks strongly referenced until the native side answers. Synchronized,
    // because native code removes entries on its own thread while the main thread adds them.
    private final Map<String, MappingOcrInterface.CallBack> nativeMethodsCallbackPool = Collections.synchronizedMap(new HashMap<>());
    private final MappingOcrInterface mappingOcr;

    public MappingOcrPlugin() {
        // Binds the interface to the native library of that name once, when the plugin is
        // constructed; JNA throws if the library cannot be loaded.
        mappingOcr = Native.load("led_ocr_0100", MappingOcrInterface.class);
    }

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding flutterPluginBinding) {
        channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "mapping_ocr");
        channel.setMethodCallHandler(this);
        mMainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull Result result) {
        if (call.method.equals("getPlatformVersion")) {
            result.success("Android " + Build.VERSION.RELEASE);
        } else if (call.method.equals("ledMappingOcr")) {
            // No reply is sent here; it arrives later through the callback, on whatever thread
            // native code uses. reqData is null when the argument is absent.
            String reqData = call.argument("reqData");
            mappingOcr.ledMappingOcr(reqData, generateDataCallBack("ledMappingOcr", result));
        } else if (call.method.equals("ledMappingOcrLCD")) {
            String reqData = call.argument("reqData");
            mappingOcr.ledMappingOcrLcd(reqData, generateDataCallBack("ledMappingOcrLCD", result));
        } else if (call.method.equals("numMapping")) {
            String reqData = call.argument("reqData");
            mappingOcr.numMapping(reqData, generateDataCallBack("numMapping", result));
        } else {
            result.notImplemented();
        }
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        // Only the channel handler is cleared; the pool and the main handler are left unchanged.
        channel.setMethodCallHandler(null);
    }

    /**
     * Builds a one-shot callback for methodName that answers currentResult, and stores it in the
     * pool under its hash-code string before returning it.
     */
    private MappingOcrInterface.CallBack generateDataCallBack(final String methodName, final Result currentResult) {
        MappingOcrInterface.CallBack cb = new MappingOcrInterface.CallBack() {

            @Override
            public void dataCallBack(int code, String data) {
                Log.i(TAG, "CallBackThreadName: " + Thread.currentThread().getName() + "CallThreadID: " + Thread.currentThread().getId() + "dataCallBack:" + methodName + " code:" + code + " data " + data);
                // Inside the anonymous class, this is the callback itself, so the key matches the
                // one stored in generateDataCallBack.
                String callbackId = this.hashCode() + "";
                Map<String, Object> resultMap = new HashMap<>();
                // The code travels as a string, so 0 becomes "0", and Dart receives both entries
                // as strings; data may be null.
                resultMap.put("code", code + "");
                resultMap.put("data", data);
                sendMessageInMainThread(resultMap, currentResult);
                nativeMethodsCallbackPool.remove(callbackId);
            }
        };
        String callbackId = cb.hashCode() + "";
        Log.i(TAG, "MethodName:  " + methodName + "CallThreadName: " + Thread.currentThread().getName() + "CallThreadID: " + Thread.currentThread().getId() + " callbackId: " + callbackId);
        // The entry is stored before cb is handed to native code, so it is already present when
        // any answer tries to remove it.
        nativeMethodsCallbackPool.put(callbackId, cb);
        return cb;
    }

    /**
     * Posts result.success(obj) to the main looper, because Flutter expects a Result to be
     * answered on the platform thread.
     */
    public void sendMessageInMainThread(final Object obj, final Result result) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // A Result takes only one reply; if native code calls the same callback twice, the
                // second success throws IllegalStateException, which is logged and dropped.
                try {
                    result.success(obj);
                } catch (IllegalStateException e) {

                    Log.e(TAG, "Callback already submitted : " + "IllegalStateException " + e);
                }

            }
        });
    }
}
