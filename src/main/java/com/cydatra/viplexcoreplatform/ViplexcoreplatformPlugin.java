/*
 * Bridges a Flutter app to the native viplexcore library, loaded through JNA, over two Flutter
 * channels. Calls on the "viplexcoreplatform" MethodChannel are dispatched by name in
 * onMethodCall. Each one gets a callback from generateCallback2 that answers that call's Result
 * once, posted to the main thread. Messages on the "viplexcoreBasicChanel" BasicMessageChannel go
 * through messageController instead. Its callbacks, from generateCallback, map their own identity
 * hash to the caller's requestKey and push each report back over the basic channel until code
 * 65534 closes the request. Both channels and the main-thread Handler are created in
 * onAttachedToEngine, so they are null until the engine attaches the plugin.
 */
package com.cydatra.viplexcoreplatform;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydatra.viplexcoreplatform.ViplexCore.CallBack;
import com.sun.jna.Native;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * One instance serves both channels, so the native proxy, both pools and the Handler are shared by
 * the MethodChannel path and the streaming path.
 */
public class ViplexcoreplatformPlugin implements FlutterPlugin, MethodCallHandler {
  /**
   * Every Log call here uses this tag, so filtering logcat on PlatformPlugin shows both the
   * calling side and the callback side of each request.
   */
  private static final String TAG = "PlatformPlugin";
  /// The MethodChannel that will the communication between Flutter and native Android
  ///
  /// This local reference serves to register the plugin with the Flutter Engine and unregister it
  /// when the Flutter Engine is detached from the Activity
  private MethodChannel channel;
  /**
   * Native.load binds the library named viplexcore (libviplexcore.so on Android) to a proxy of the
   * ViplexCore interface when the plugin object is constructed. If the library can't be found, JNA
   * throws UnsatisfiedLinkError and no plugin instance is created.
   */
  private ViplexCore viplexCore = Native.load("viplexcore",ViplexCore.class);
  // callback hash -> request key of the Flutter side. Both pools are synchronized, because native
  // callbacks read and remove entries on their own threads while the main thread adds them.
  private final Map<String,String> nativeMethodsPool = Collections.synchronizedMap(new HashMap<>());
  // keeps the native callbacks reachable while the native side may still call them
  private final Map<String, ViplexCore.CallBack> nativeMethodsCallbackPool = Collections.synchronizedMap(new HashMap<>());
  /**
   * Carries streaming reports for requests started through messageController; it is null until
   * onAttachedToEngine assigns it.
   */
  private BasicMessageChannel<Object> basicMessageChannel;
  /**
   * Native callbacks arrive off the main thread, but Flutter channel sends and Result replies
   * belong on the platform thread, so every reply is posted through this Handler. It is null
   * before onAttachedToEngine, and posting before attach would throw NullPointerException.
   */
  private Handler mMainHandler;

  /**
   * Forwards one streaming update to Dart by posting basicMessageChannel.send to the main looper,
   * which moves the send off the native callback thread. obj is the map built by generateRespData,
   * and no reply from Dart is awaited.
   */
  public void sendBasicMessageInMainThread(Object obj){
    mMainHandler.post(new Runnable() {
      @Override
      public void run() {
          // basicMessageChannel is read when the Runnable runs, not when it is posted, through the
          // enclosing instance.
          basicMessageChannel.send(obj);
      }
    });
  }

  /**
   * Completes a MethodChannel call from any thread by posting result.success to the main thread. A
   * Result takes only one reply, and Flutter throws IllegalStateException on a second one. That
   * exception is caught below, so a repeated report for the same call is logged instead of
   * crashing the main thread.
   */
  public void sendMessageInMainThread(Object obj, Result result){
    mMainHandler.post(new Runnable() {
      @Override
      public void run() {
        try {
          result.success(obj);
        }catch (IllegalStateException exception){
          Log.e(TAG, "Callback already submitted : IllegalStateException " + exception );
        }

      }
    });
  }
  /**
   * Wires both channels onto the engine's BinaryMessenger and builds the main-thread Handler. All
   * three must exist before any native callback posts a reply.
   */
  @Override
  public void onAttachedToEngine(@NonNull FlutterPluginBinding flutterPluginBinding) {
    // The name must equal the MethodChannel name used in Dart; calls sent under another name never
    // reach onMethodCall.
    channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "viplexcoreplatform");
    // Registers this instance, so onMethodCall runs on the main thread for every call on this
    // channel.
    channel.setMethodCallHandler(this);
    mMainHandler = new Handler(Looper.getMainLooper());
    // StandardMessageCodec turns the maps built here into Dart maps. The name
    // "viplexcoreBasicChanel" is used exactly as spelled and must match the Dart side character
    // for character.
    basicMessageChannel =  new BasicMessageChannel<>(flutterPluginBinding.getBinaryMessenger(), "viplexcoreBasicChanel",
            StandardMessageCodec.INSTANCE);
    basicMessageChannel.setMessageHandler(new BasicMessageChannel.MessageHandler<Object>() {
      @Override
      public void onMessage(@Nullable Object message, @NonNull BasicMessageChannel.Reply<Object> reply) {
        // The message must be a Map; any other payload fails this cast with ClassCastException.
        // Because of erasure, a non-string value is only detected when it is assigned to a String
        // below.
        Map<String,String> request = (Map<String,String>)message;

        // A missing key yields null here rather than an error; a null requestKey is stored as is
        // and comes back as null in every report.
        String requestKey = request.get("requestKey");
        String methodName = request.get("methodName");
        String requestData = request.get("requestData");
        // reply is never answered. The outcome travels back as later messages on this same
        // channel, matched by requestKey. The argument order differs from the key order:
        // requestData becomes options, requestKey becomes contextID, and methodName becomes
        // funcName.
        messageController(requestData,requestKey,methodName);
      }
    });
  }

  /**
   * Starts a streaming request. For each known funcName it registers a callback from
   * generateCallback under contextID, then starts the matching viplexCore function with options.
   * funcName must not be null, since switching on a null String throws NullPointerException. An
   * unknown name matches no case, so nothing is started and Dart never hears back for that
   * requestKey.
   */
  private void messageController(String options, String contextID, String funcName){
    Log.i(TAG, "methodName:" + funcName  + " requestKey =  " + contextID);
    switch (funcName){
      // Flutter's nvUpdateApp maps to the native nvUpdateAppAsync. In every case here the callback
      // is generated before the native call, so the hash-to-requestKey entry exists before the
      // library can report on it.
      case "nvUpdateApp":
        {
          CallBack callBack = generateCallback(contextID);
          viplexCore.nvUpdateAppAsync(options,callBack);
        }
        break;
      // This Flutter name already carries the Async suffix and is passed to the native function of
      // the same name.
      case "nvUpdateReceiveCardAsync":
        {
          CallBack callBack = generateCallback(contextID);
          viplexCore.nvUpdateReceiveCardAsync(options,callBack);
        }
        break;
      // nvUpdateOS maps to nvUpdateOSAsync; each of its reports reaches Dart tagged with this
      // request's requestKey until code 65534 arrives.
      case "nvUpdateOS":
        {
          CallBack callBack = generateCallback(contextID);
          viplexCore.nvUpdateOSAsync(options,callBack);
        }
        break;
      // Login runs on the streaming path, so Dart receives every callback whose code is not 65534,
      // not just the first one.
      case "nvLogin":
        {
          CallBack callBack = generateCallback(contextID);
          viplexCore.nvLoginAsync(options,callBack);
        }
        break;
      // nvStartTransferProgram maps to nvStartTransferProgramAsync. Its stop counterpart,
      // nvStopProgramTransfer, is handled on the single-reply path in onMethodCall.
      case "nvStartTransferProgram":
        {
          CallBack callBack = generateCallback(contextID);
          viplexCore.nvStartTransferProgramAsync(options,callBack);
        }
        break;
      // The native function here has the same name as the Flutter method, with no Async suffix.
      case "nvDownloadCloudFontFile":
        {
          CallBack callBack = generateCallback(contextID);
          viplexCore.nvDownloadCloudFontFile(options,callBack);
        }
        break;
      // nvDownloadUpgradeFile maps to nvDownloadUpgradeFileAsync. nvStopDownloadUpgradeFile is
      // dispatched separately in onMethodCall with its own one-shot callback.
      case "nvDownloadUpgradeFile":
        {
          CallBack callBack = generateCallback(contextID);
          viplexCore.nvDownloadUpgradeFileAsync(options,callBack);
        }
        break;
      // nvDownloadTerminalLog maps to nvDownloadTerminalLogAsync; options is the raw requestData
      // string from the message.
      case "nvDownloadTerminalLog":
        {
          CallBack callBack = generateCallback(contextID);
          viplexCore.nvDownloadTerminalLogAsync(options,callBack);
        }
        break;
      // The upload counterpart of the case above maps to nvUploadTerminalLogAsync.
      case "nvUploadTerminalLog":
        {
          CallBack callBack = generateCallback(contextID);
          viplexCore.nvUploadTerminalLogAsync(options,callBack);
        }
        break;
      // nvUploadProgram is called without an Async suffix. nvStopUploadProgram is dispatched
      // through onMethodCall and answers once.
      case "nvUploadProgram":
        {
          CallBack callBack = generateCallback(contextID);
          viplexCore.nvUploadProgram(options,callBack);
        }
        break;
      // nvStartUploadApk maps to nvStartUploadApkAsync.
      case "nvStartUploadApk":
        {
          CallBack callBack = generateCallback(contextID);
          viplexCore.nvStartUploadApkAsync(options,callBack);
        }
        break;
      // nvDownLoadMedia keeps its mixed capitalisation on both sides; the case label must match
      // the Dart string exactly, because String switch comparison is case-sensitive.
      case "nvDownLoadMedia":
        {
          CallBack callBack = generateCallback(contextID);
          viplexCore.nvDownLoadMedia(options,callBack);
        }
        break;
      // The status reports produced here stream back by requestKey; nvStopVnnoxSendStatus is
      // dispatched on the single-reply path in onMethodCall.
      case "nvGetVnnoxSendStatus":
        {
          CallBack callBack = generateCallback(contextID);
          viplexCore.nvGetVnnoxSendStatus(options,callBack);
        }
        break;
      // nvGetPingBossOfflineBackupFile passes its name through unchanged.
      case "nvGetPingBossOfflineBackupFile":
        {
          CallBack callBack = generateCallback(contextID);
          viplexCore.nvGetPingBossOfflineBackupFile(options,callBack);
        }
        break;
      // Uploading runs on the streaming path. nvCancelUploadPingBossOfflineBackupFile is
      // dispatched on the one-shot path in onMethodCall.
      case  "nvUploadPingBossOfflineBackupFile":
        {
          CallBack callBack = generateCallback(contextID);
          viplexCore.nvUploadPingBossOfflineBackupFile(options,callBack);
        }
        break;
      // nvSearchTerminalAsync takes only the callback, so requestData is ignored for this name;
      // reports are still routed back by requestKey.
      case "nvSearchTerminal":
        {
          CallBack callBack = generateCallback(contextID);
          viplexCore.nvSearchTerminalAsync(callBack);
        }
        break;
      // nvUploadMedia passes its name through unchanged.
      case  "nvUploadMedia":
        {
          CallBack callBack = generateCallback(contextID);
          viplexCore.nvUploadMedia(options,callBack);
        }
        break;
      // nvUploadFeedbackInfo maps to nvUploadFeedbackInfoAsync.
      case "nvUploadFeedbackInfo":
        {
          CallBack callBack = generateCallback(contextID);
          viplexCore.nvUploadFeedbackInfoAsync(options,callBack);
        }
        break;
      // nvUploadDiagnosticFile passes its name through unchanged.
      case "nvUploadDiagnosticFile":
        {
          CallBack callBack = generateCallback(contextID);
          viplexCore.nvUploadDiagnosticFile(options,callBack);
        }
        break;
      // This is the last name this dispatcher knows; any other funcName falls out of the switch
      // without a response.
      case  "nvLightScreen":
        {
          CallBack callBack = generateCallback(contextID);
          viplexCore.nvLightScreen(options,callBack);
        }
        break;
    }
  }
  /**
   * Builds a callback for the streaming path and registers it in both pools under its
   * identity-hash string. For example, a callback whose hashCode is 48213 is stored as "48213" →
   * contextID in nativeMethodsPool and as "48213" → itself in nativeMethodsCallbackPool. Each
   * native report then becomes a {code, requestKey, data} map sent on the basic channel, until
   * code 65534 removes both entries.
   */
  private CallBack generateCallback(String contextID){
    CallBack callBack = new CallBack() {
      @Override
      public void dataCallBack(int code, String data) {
        // The thread name and id logged here can be compared with the CallThreadName logged at
        // registration to see which thread the library reports on.
        Log.i(TAG,"CallBackThreadName: " + Thread.currentThread().getName() + " CallThreadID: "+
                Thread.currentThread().getId() + " code:" + code + " data " + data);
        // Inside the anonymous class, hashCode() is the callback's own method, inherited from
        // Object. This string therefore equals the key stored at registration below, and that
        // equality is what lets generateRespData find the requestKey.
        String callbackMethodHash = hashCode()+"";
        // The int code is sent as a decimal string, so code 3 becomes "3". The response map is
        // built before the 65534 check, so the requestKey lookup happens even for the closing
        // report.
        Map<String,String> resp = generateRespData(callbackMethodHash, code+"", data);
        Log.i(TAG,"resp == : "+ resp.toString());
        // 65534 ends the request: drop the bookkeeping instead of forwarding it
        if (code ==  65534){
          // Once these entries are removed, any later report under this hash would find no
          // requestKey. Removing the callback also drops this plugin's own reference to it.
          nativeMethodsPool.remove(callbackMethodHash);
          nativeMethodsCallbackPool.remove(callbackMethodHash);
        }else {
          // Every other code is forwarded, so one request can produce many messages on the basic
          // channel, each tagged with the same requestKey.
          sendBasicMessageInMainThread(resp);
        }

      }
    };
    // This is computed from the same object as the hashCode() call inside dataCallBack, so the two
    // key strings match.
    String callbackMethodHash = callBack.hashCode()+"";
    Log.i(TAG,"CallThreadName: " + Thread.currentThread().getName()  + "CallThreadID: "+
            Thread.currentThread().getId() + " callbackId: "+ callbackMethodHash + "requestKey  "+ contextID);
    // Registration happens before the callback is returned to messageController and handed to
    // native code, so even an immediate report already finds its requestKey.
    nativeMethodsPool.put(callbackMethodHash,contextID);
    // After messageController returns, this map is the plugin's only reference to the callback,
    // and it keeps that reference until code 65534 removes it.
    nativeMethodsCallbackPool.put(callbackMethodHash,callBack);
    return callBack;
  }

  /**
   * Builds a one-reply callback for a MethodChannel call. The first report's code and data go to
   * currentResult as a {"code", "data"} map, and the callback then removes itself from
   * nativeMethodsCallbackPool. methodName appears only in log lines. Nothing is added to
   * nativeMethodsPool, because the captured Result object routes the answer.
   */
  private CallBack generateCallback2(String methodName, Result currentResult){
    CallBack callBack = new CallBack() {
      @Override
      public void dataCallBack(int code, String data) {
        Log.i(TAG,"CallBackThreadName: " + Thread.currentThread().getName()+ "CallThreadID: "+
                Thread.currentThread().getId() + "dataCallBack:" + methodName + " code:" + code + " data " + data);
        // This is the same identity hash used as the key at registration below, so the removal
        // targets exactly this callback.
        String callbackMethodHash = hashCode()+"";
        Map<String,String> resp = new HashMap<>();
        // code is sent as a decimal string, so code 0 becomes "0". This matches the streaming
        // format but carries no requestKey.
        resp.put("code",code+"");
        resp.put("data",data);
        // The post comes before the self-removal. The Runnable keeps its own references to resp
        // and currentResult, so removing the callback from the pool does not affect delivery.
        sendMessageInMainThread(resp,currentResult);
        // After this, the pool no longer references the callback. A later report for the same call
        // would try to answer an already answered Result, and sendMessageInMainThread catches
        // that.
        nativeMethodsCallbackPool.remove(callbackMethodHash);

      }
    };
    // This key is computed the same way as inside dataCallBack, so the later removal finds this
    // entry.
    String callbackMethodHash = callBack.hashCode()+"";
    Log.i(TAG,"MethodName:  " + methodName + "CallThreadName: "+ Thread.currentThread().getName()
            + "CallThreadID: "+
            Thread.currentThread().getId() + " callbackId: "+ callbackMethodHash);
    // Registered before onMethodCall hands the callback to native code, so it stays reachable
    // until its first report.
    nativeMethodsCallbackPool.put(callbackMethodHash,callBack);
    return callBack;
  }

  /**
   * Looks up the requestKey for a callback hash and packs it together with code and data. If the
   * hash isn't in nativeMethodsPool, for example after onDetachedFromEngine cleared it, requestKey
   * is null. HashMap stores the null and StandardMessageCodec delivers it to Dart as null.
   */
  private Map<String,String> generateRespData(String callbackMethodHash,String code, String data){
    String requestKey = nativeMethodsPool.get(callbackMethodHash);
    Map<String,String> data_info = new HashMap<>();
    data_info.put("code",code);
    data_info.put("requestKey", requestKey);
    data_info.put("data",data);
    return data_info;
  }

  /**
   * Runs on the main thread for each MethodChannel call and dispatches on call.method. Nearly
   * every case reads the string argument "options" (null if Dart omitted it), registers a
   * generateCallback2 callback bound to result, and starts the native function. The method returns
   * at once, and result is completed later from the callback. getPlatformVersion and nvInitSDK
   * reply synchronously, and unknown names get notImplemented.
   */
  @Override
  public void onMethodCall(@NonNull MethodCall call, @NonNull Result result) {
    Log.d(TAG,"onMethodCall: ");
    switch (call.method){
      // The Flutter name already ends in Async and goes to the native function of the same name;
      // the Dart future resolves with the first report's code and data.
      case "nvSetPowerOnOffConfigAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetPowerOnOffConfigAsync: options " + options);
          CallBack callBack = generateCallback2("nvSetPowerOnOffConfigAsync",result);
          viplexCore.nvSetPowerOnOffConfigAsync(options,callBack);
        }
        break;
      // The native function carries an Async suffix that the Flutter name lacks;
      // nvSetScreenBrightness further down follows the same pattern.
      case "nvGetScreenBrightness":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetScreenBrightness: options " + options);
          CallBack callBack = generateCallback2("nvGetScreenBrightness",result);
          viplexCore.nvGetScreenBrightnessAsync(options,callBack);
        }
        break;
      // nvSendTraces maps to nvSendTracesAsync, while nvRestoreTraces further down calls a native
      // function without the suffix.
      case "nvSendTraces":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSendTraces: options " + options);
          CallBack callBack = generateCallback2("nvSendTraces",result);
          viplexCore.nvSendTracesAsync(options,callBack);
        }
        break;
      // The name passes through unchanged, suffix included.
      case "nvGetScreenRotationAngleAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetScreenRotationAngleAsync: options " + options);
          CallBack callBack = generateCallback2("nvGetScreenRotationAngleAsync",result);
          viplexCore.nvGetScreenRotationAngleAsync(options,callBack);
        }
        break;
      // nvSetOTGUSBMode maps to nvSetOTGUSBModeAsync; nvGetOTGUSBMode near the end follows the
      // same pattern.
      case "nvSetOTGUSBMode":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetOTGUSBMode: options " + options);
          CallBack callBack = generateCallback2("nvSetOTGUSBMode",result);
          viplexCore.nvSetOTGUSBModeAsync(options,callBack);
        }
        break;
      // Dart's nvUpdateNodeServerInfo calls the native nvChangeNodeServerListAsync. Renaming
      // either side means changing this mapping, not just the case label.
      case "nvUpdateNodeServerInfo":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvUpdateNodeServerInfo: options " + options);
          CallBack callBack = generateCallback2("nvUpdateNodeServerInfo",result);
          viplexCore.nvChangeNodeServerListAsync(options,callBack);
        }
        break;
      // nvEditTpl maps to nvEditTplAsync; nvAddTpl and nvDeleteTpl elsewhere in this switch follow
      // the same pattern.
      case "nvEditTpl":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvEditTpl: options " + options);
          CallBack callBack = generateCallback2("nvEditTpl",result);
          viplexCore.nvEditTplAsync(options,callBack);
        }
        break;
      // nvIsMobileModuleExisted maps to nvIsMobileModuleExistedAsync; the answer arrives as the
      // string fields code and data, not as a Dart bool.
      case "nvIsMobileModuleExisted":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvIsMobileModuleExisted: options " + options);
          CallBack callBack = generateCallback2("nvIsMobileModuleExisted",result);
          viplexCore.nvIsMobileModuleExistedAsync(options,callBack);
        }
        break;
      // The name passes through unchanged; nvSetVideoEDIDAsync further down is dispatched the same
      // way.
      case "nvGetVideoEDIDAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetVideoEDIDAsync: options " + options);
          CallBack callBack = generateCallback2("nvGetVideoEDIDAsync",result);
          viplexCore.nvGetVideoEDIDAsync(options,callBack);
        }
        break;
      // nvGetCustomerTpl maps to nvGetCustomerTplAsync.
      case "nvGetCustomerTpl":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetCustomerTpl: options " + options);
          CallBack callBack = generateCallback2("nvGetCustomerTpl",result);
          viplexCore.nvGetCustomerTplAsync(options,callBack);
        }
        break;
      // nvGetScreenDeviceInfo maps to nvGetScreenDeviceInfoAsync.
      case "nvGetScreenDeviceInfo":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetScreenDeviceInfo: options " + options);
          CallBack callBack = generateCallback2("nvGetScreenDeviceInfo",result);
          viplexCore.nvGetScreenDeviceInfoAsync(options,callBack);
        }
        break;
      // nvStartPlay maps to nvStartPlayAsync, while nvStopPlayAsync further down passes its name
      // through unchanged.
      case "nvStartPlay":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvStartPlay: options " + options);
          CallBack callBack = generateCallback2("nvStartPlay",result);
          viplexCore.nvStartPlayAsync(options,callBack);
        }
        break;
      // The Flutter name nvLogOut has a capital O, but the native nvLogoutAsync does not; only the
      // case label has to match Dart.
      case "nvLogOut":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvLogOut: options " + options);
          CallBack callBack = generateCallback2("nvLogOut",result);
          viplexCore.nvLogoutAsync(options,callBack);
        }
        break;
      // The name passes through unchanged; the matching nvGetImageVerificationCodeAsync case
      // further down does the same.
      case "nvVerifyImageVerificationCodeAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvVerifyImageVerificationCodeAsync: options " + options);
          CallBack callBack = generateCallback2("nvVerifyImageVerificationCodeAsync",result);
          viplexCore.nvVerifyImageVerificationCodeAsync(options,callBack);
        }
        break;
      // nvSetColorTemperature maps to nvSetColorTemperatureAsync.
      case "nvSetColorTemperature":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetColorTemperature: options " + options);
          CallBack callBack = generateCallback2("nvSetColorTemperature",result);
          viplexCore.nvSetColorTemperatureAsync(options,callBack);
        }
        break;
      // nvGetProgram maps to nvGetProgramAsync.
      case "nvGetProgram":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetProgram: options " + options);
          CallBack callBack = generateCallback2("nvGetProgram",result);
          viplexCore.nvGetProgramAsync(options,callBack);
        }
        break;
      // nvRegisterVnnox is called without an Async suffix, as are most of the Vnnox-named
      // functions in this switch.
      case "nvRegisterVnnox":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvRegisterVnnox: options " + options);
          CallBack callBack = generateCallback2("nvRegisterVnnox",result);
          viplexCore.nvRegisterVnnox(options,callBack);
        }
        break;
      // nvReboot maps to nvRebootAsync; the reply comes from the first report, which the library
      // issues at some point after this call returns.
      case "nvReboot":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvReboot: options " + options);
          CallBack callBack = generateCallback2("nvReboot",result);
          viplexCore.nvRebootAsync(options,callBack);
        }
        break;
      // nvGetScreenLogInfo passes its name through unchanged.
      case "nvGetScreenLogInfo":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetScreenLogInfo: options " + options);
          CallBack callBack = generateCallback2("nvGetScreenLogInfo",result);
          viplexCore.nvGetScreenLogInfo(options,callBack);
        }
        break;
      // nvSetPageParam passes its name through unchanged; nvAddPage, nvDeletePage and
      // nvGetPageItem do the same.
      case "nvSetPageParam":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetPageParam: options " + options);
          CallBack callBack = generateCallback2("nvSetPageParam",result);
          viplexCore.nvSetPageParam(options,callBack);
        }
        break;
      // nvLoginPingBoss passes its name through unchanged.
      case "nvLoginPingBoss":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvLoginPingBoss: options " + options);
          CallBack callBack = generateCallback2("nvLoginPingBoss",result);
          viplexCore.nvLoginPingBoss(options,callBack);
        }
        break;
      // nvGetWifiList maps to nvGetWifiListAsync.
      case "nvGetWifiList":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetWifiList: options " + options);
          CallBack callBack = generateCallback2("nvGetWifiList",result);
          viplexCore.nvGetWifiListAsync(options,callBack);
        }
        break;
      // nvGetVerifyCode is called without an Async suffix.
      case "nvGetVerifyCode":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetVerifyCode: options " + options);
          CallBack callBack = generateCallback2("nvGetVerifyCode",result);
          viplexCore.nvGetVerifyCode(options,callBack);
        }
        break;
      // The name passes through unchanged; nvGetRelayPowerStatusAsync further down does the same.
      case "nvSetRelayPowerStatusAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetRelayPowerStatusAsync: options " + options);
          CallBack callBack = generateCallback2("nvSetRelayPowerStatusAsync",result);
          viplexCore.nvSetRelayPowerStatusAsync(options,callBack);
        }
        break;
      // nvGetReBootTask maps to nvGetReBootTaskAsync; nvSetReBootTask further down follows the
      // same pattern.
      case "nvGetReBootTask":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetReBootTask: options " + options);
          CallBack callBack = generateCallback2("nvGetReBootTask",result);
          viplexCore.nvGetReBootTaskAsync(options,callBack);
        }
        break;
      // nvBindScreen passes its name through unchanged.
      case "nvBindScreen":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvBindScreen: options " + options);
          CallBack callBack = generateCallback2("nvBindScreen",result);
          viplexCore.nvBindScreen(options,callBack);
        }
        break;
      // nvGetVideoControlInfo maps to nvGetVideoControlInfoAsync.
      case "nvGetVideoControlInfo":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetVideoControlInfo: options " + options);
          CallBack callBack = generateCallback2("nvGetVideoControlInfo",result);
          viplexCore.nvGetVideoControlInfoAsync(options,callBack);
        }
        break;
      // nvGetProductInfo maps to nvGetProductInfoAsync.
      case "nvGetProductInfo":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetProductInfo: options " + options);
          CallBack callBack = generateCallback2("nvGetProductInfo",result);
          viplexCore.nvGetProductInfoAsync(options,callBack);
        }
        break;
      // nvGetMobileNetwork maps to nvGetMobileNetworkAsync.
      case "nvGetMobileNetwork":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetMobileNetwork: options " + options);
          CallBack callBack = generateCallback2("nvGetMobileNetwork",result);
          viplexCore.nvGetMobileNetworkAsync(options,callBack);
        }
        break;
      // nvGetBindingScreenList is a separate native function from nvGetBindedScreenList further
      // down; each case label has its own target.
      case "nvGetBindingScreenList":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetBindingScreenList: options " + options);
          CallBack callBack = generateCallback2("nvGetBindingScreenList",result);
          viplexCore.nvGetBindingScreenList(options,callBack);
        }
        break;
      // The name passes through unchanged.
      case "nvSetVideoSourceAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetVideoSourceAsync: options " + options);
          CallBack callBack = generateCallback2("nvSetVideoSourceAsync",result);
          viplexCore.nvSetVideoSourceAsync(options,callBack);
        }
        break;
      // The name passes through unchanged; the set and delete counterparts further down do the
      // same.
      case "nvGetSoftJointConfigAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetSoftJointConfigAsync: options " + options);
          CallBack callBack = generateCallback2("nvGetSoftJointConfigAsync",result);
          viplexCore.nvGetSoftJointConfigAsync(options,callBack);
        }
        break;
      // Dart's nvReSetScreenLoginPassWord calls the native nvChangePassWordAsync, so the two names
      // differ entirely.
      case "nvReSetScreenLoginPassWord":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvReSetScreenLoginPassWord: options " + options);
          CallBack callBack = generateCallback2("nvReSetScreenLoginPassWord",result);
          viplexCore.nvChangePassWordAsync(options,callBack);
        }
        break;
      // nvClearAllMedias maps to nvClearAllMediasAsync.
      case "nvClearAllMedias":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvClearAllMedias: options " + options);
          CallBack callBack = generateCallback2("nvClearAllMedias",result);
          viplexCore.nvClearAllMediasAsync(options,callBack);
        }
        break;
      // nvGetSpliceInfo maps to nvGetSpliceInfoAsync.
      case "nvGetSpliceInfo":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetSpliceInfo: options " + options);
          CallBack callBack = generateCallback2("nvGetSpliceInfo",result);
          viplexCore.nvGetSpliceInfoAsync(options,callBack);
        }
        break;
      // nvMakeProgram maps to nvMakeProgramAsync.
      case "nvMakeProgram":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvMakeProgram: options " + options);
          CallBack callBack = generateCallback2("nvMakeProgram",result);
          viplexCore.nvMakeProgramAsync(options,callBack);
        }
        break;
      // nvSetWifiEnabled maps to nvSetWifiEnabledAsync.
      case "nvSetWifiEnabled":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetWifiEnabled: options " + options);
          CallBack callBack = generateCallback2("nvSetWifiEnabled",result);
          viplexCore.nvSetWifiEnabledAsync(options,callBack);
        }
        break;
      // nvFinishData maps to nvFinishDataAsync.
      case "nvFinishData":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvFinishData: options " + options);
          CallBack callBack = generateCallback2("nvFinishData",result);
          viplexCore.nvFinishDataAsync(options,callBack);
        }
        break;
      // The name passes through unchanged.
      case "nvSetVideoSourceZoomAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetVideoSourceZoomAsync: options " + options);
          CallBack callBack = generateCallback2("nvSetVideoSourceZoomAsync",result);
          viplexCore.nvSetVideoSourceZoomAsync(options,callBack);
        }
        break;
      // nvSetCurrentResolution calls the native nvSetCurrentResolutioAsync exactly as that name
      // stands in ViplexCore.
      case "nvSetCurrentResolution":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetCurrentResolution: options " + options);
          CallBack callBack = generateCallback2("nvSetCurrentResolution",result);
          viplexCore.nvSetCurrentResolutioAsync(options,callBack);
        }
        break;
      // The name passes through unchanged.
      case "nvGetSMSVerificationCodeAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetSMSVerificationCodeAsync: options " + options);
          CallBack callBack = generateCallback2("nvGetSMSVerificationCodeAsync",result);
          viplexCore.nvGetSMSVerificationCodeAsync(options,callBack);
        }
        break;
      // nvCreateNewVnnoxProgram passes its name through unchanged.
      case "nvCreateNewVnnoxProgram":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvCreateNewVnnoxProgram: options " + options);
          CallBack callBack = generateCallback2("nvCreateNewVnnoxProgram",result);
          viplexCore.nvCreateNewVnnoxProgram(options,callBack);
        }
        break;
      // The name passes through unchanged.
      case "nvGetRecvCardVersionAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetRecvCardVersionAsync: options " + options);
          CallBack callBack = generateCallback2("nvGetRecvCardVersionAsync",result);
          viplexCore.nvGetRecvCardVersionAsync(options,callBack);
        }
        break;
      // The name passes through unchanged; the matching set case at the top of this switch does
      // the same.
      case "nvGetPowerOnOffConfigAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetPowerOnOffConfigAsync: options " + options);
          CallBack callBack = generateCallback2("nvGetPowerOnOffConfigAsync",result);
          viplexCore.nvGetPowerOnOffConfigAsync(options,callBack);
        }
        break;
      // nvAddNodeServerInfo calls nvAddNodeServerListAsync; the Flutter names say Info where the
      // native names say List.
      case "nvAddNodeServerInfo":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvAddNodeServerInfo: options " + options);
          CallBack callBack = generateCallback2("nvAddNodeServerInfo",result);
          viplexCore.nvAddNodeServerListAsync(options,callBack);
        }
        break;
      // nvForceStopApp maps to nvForceStopAppAsync.
      case "nvForceStopApp":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvForceStopApp: options " + options);
          CallBack callBack = generateCallback2("nvForceStopApp",result);
          viplexCore.nvForceStopAppAsync(options,callBack);
        }
        break;
      // nvGetEthernetInfo maps to nvGetEthernetInfoAsync.
      case "nvGetEthernetInfo":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetEthernetInfo: options " + options);
          CallBack callBack = generateCallback2("nvGetEthernetInfo",result);
          viplexCore.nvGetEthernetInfoAsync(options,callBack);
        }
        break;
      // nvAddPage passes its name through unchanged.
      case "nvAddPage":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvAddPage: options " + options);
          CallBack callBack = generateCallback2("nvAddPage",result);
          viplexCore.nvAddPage(options,callBack);
        }
        break;
      // The name passes through unchanged.
      case "nvGetStandAloneModeAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetStandAloneModeAsync: options " + options);
          CallBack callBack = generateCallback2("nvGetStandAloneModeAsync",result);
          viplexCore.nvGetStandAloneModeAsync(options,callBack);
        }
        break;
      // The name passes through unchanged.
      case "nvSetupScreenControlAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetupScreenControlAsync: options " + options);
          CallBack callBack = generateCallback2("nvSetupScreenControlAsync",result);
          viplexCore.nvSetupScreenControlAsync(options,callBack);
        }
        break;
      // nvDeleteNodeServerInfo calls nvDeleteNodeServerListAsync; it completes the Info-to-List
      // renaming shared with the add and update cases.
      case "nvDeleteNodeServerInfo":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvDeleteNodeServerInfo: options " + options);
          CallBack callBack = generateCallback2("nvDeleteNodeServerInfo",result);
          viplexCore.nvDeleteNodeServerListAsync(options,callBack);
        }
        break;
      // nvCancellationVnnox passes its name through unchanged.
      case "nvCancellationVnnox":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvCancellationVnnox: options " + options);
          CallBack callBack = generateCallback2("nvCancellationVnnox",result);
          viplexCore.nvCancellationVnnox(options,callBack);
        }
        break;
      // The name passes through unchanged.
      case  "nvGetNewVnnoxBindedScreenListAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetNewVnnoxBindedScreenListAsync: options " + options);
          CallBack callBack = generateCallback2("nvGetNewVnnoxBindedScreenListAsync",result);
          viplexCore.nvGetNewVnnoxBindedScreenListAsync(options,callBack);
        }
        break;
      // The name passes through unchanged.
      case "nvGetImageVerificationCodeAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetImageVerificationCodeAsync: options " + options);
          CallBack callBack = generateCallback2("nvGetImageVerificationCodeAsync",result);
          viplexCore.nvGetImageVerificationCodeAsync(options,callBack);
        }
        break;
      // nvGetScreenUnitTemp maps to nvGetScreenUnitTempAsync.
      case "nvGetScreenUnitTemp":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetScreenUnitTemp: options " + options);
          CallBack callBack = generateCallback2("nvGetScreenUnitTemp",result);
          viplexCore.nvGetScreenUnitTempAsync(options,callBack);
        }
        break;
      // nvGetCloudPlayerList maps to nvGetCloudPlayerListAsync.
      case "nvGetCloudPlayerList":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetCloudPlayerList: options " + options);
          CallBack callBack = generateCallback2("nvGetCloudPlayerList",result);
          viplexCore.nvGetCloudPlayerListAsync(options,callBack);
        }
        break;
      // nvRestoreTraces passes its name through without the Async suffix that nvSendTracesAsync
      // carries.
      case "nvRestoreTraces":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvRestoreTraces: options " + options);
          CallBack callBack = generateCallback2("nvRestoreTraces",result);
          viplexCore.nvRestoreTraces(options,callBack);
        }
        break;
      // nvSetGroupTimiingAsync is spelled the same way on the Dart, case and native sides, so all
      // three must stay in step.
      case "nvSetGroupTimiingAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetGroupTimiingAsync: options " + options);
          CallBack callBack = generateCallback2("nvSetGroupTimiingAsync",result);
          viplexCore.nvSetGroupTimiingAsync(options,callBack);
        }
        break;
      // The name passes through unchanged.
      case "nvSetRecommendCustomResolutionAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetRecommendCustomResolutionAsync: options " + options);
          CallBack callBack = generateCallback2("nvSetRecommendCustomResolutionAsync",result);
          viplexCore.nvSetRecommendCustomResolutionAsync(options,callBack);
        }
        break;
      // nvGetWidgetParam passes its name through unchanged.
      case "nvGetWidgetParam":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetWidgetParam: options " + options);
          CallBack callBack = generateCallback2("nvGetWidgetParam",result);
          viplexCore.nvGetWidgetParam(options,callBack);
        }
        break;
      // nvGetAutoSplice passes its name through unchanged.
      case "nvGetAutoSplice":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetAutoSplice: options " + options);
          CallBack callBack = generateCallback2("nvGetAutoSplice",result);
          viplexCore.nvGetAutoSplice(options,callBack);
        }
        break;
      // nvGetVnnoxMediaList passes its name through unchanged.
      case "nvGetVnnoxMediaList":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetVnnoxMediaList: options " + options);
          CallBack callBack = generateCallback2("nvGetVnnoxMediaList",result);
          viplexCore.nvGetVnnoxMediaList(options,callBack);
        }
        break;
      // The name passes through unchanged.
      case "nvSetConnectStationConfigInfoAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetConnectStationConfigInfoAsync: options " + options);
          CallBack callBack = generateCallback2("nvSetConnectStationConfigInfoAsync",result);
          viplexCore.nvSetConnectStationConfigInfoAsync(options,callBack);
        }
        break;
      // nvSetBrightnessPolicy maps to nvSetBrightnessPolicyAsync.
      case "nvSetBrightnessPolicy":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetBrightnessPolicy: options " + options);
          CallBack callBack = generateCallback2("nvSetBrightnessPolicy",result);
          viplexCore.nvSetBrightnessPolicyAsync(options,callBack);
        }
        break;
      // nvSetReBootTask maps to nvSetReBootTaskAsync.
      case "nvSetReBootTask":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetReBootTask: options " + options);
          CallBack callBack = generateCallback2("nvSetReBootTask",result);
          viplexCore.nvSetReBootTaskAsync(options,callBack);
        }
        break;
      // nvGetToken maps to nvGetTokenAsync.
      case "nvGetToken":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetToken: options " + options);
          CallBack callBack = generateCallback2("nvGetToken",result);
          viplexCore.nvGetTokenAsync(options,callBack);
        }
        break;
      // The name passes through unchanged.
      case "nvGetRelayPowerStatusAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetRelayPowerStatusAsync: options " + options);
          CallBack callBack = generateCallback2("nvGetRelayPowerStatusAsync",result);
          viplexCore.nvGetRelayPowerStatusAsync(options,callBack);
        }
        break;
      // nvGetVnnoxUserInfo passes its name through unchanged, unlike nvGetUserInfo, which maps to
      // an Async native.
      case "nvGetVnnoxUserInfo":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetVnnoxUserInfo: options " + options);
          CallBack callBack = generateCallback2("nvGetVnnoxUserInfo",result);
          viplexCore.nvGetVnnoxUserInfo(options,callBack);
        }
        break;
      // nvDeleteProgram maps to nvDeleteProgramAsync.
      case "nvDeleteProgram":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvDeleteProgram: options " + options);
          CallBack callBack = generateCallback2("nvDeleteProgram",result);
          viplexCore.nvDeleteProgramAsync(options,callBack);
        }
        break;
      // nvGetScreenAttribute maps to nvGetScreenAttributeAsync.
      case "nvGetScreenAttribute":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetScreenAttribute: options " + options);
          CallBack callBack = generateCallback2("nvGetScreenAttribute",result);
          viplexCore.nvGetScreenAttributeAsync(options,callBack);
        }
        break;
      // The name passes through unchanged.
      case "nvSetJointPageParamAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetJointPageParamAsync: options " + options);
          CallBack callBack = generateCallback2("nvSetJointPageParamAsync",result);
          viplexCore.nvSetJointPageParamAsync(options,callBack);
        }
        break;
      // nvAddNetTimingInfoList maps to nvAddNetTimingInfoListAsync; nvAddNetTimingInfo further
      // down is a separate case.
      case "nvAddNetTimingInfoList":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvAddNetTimingInfoList: options " + options);
          CallBack callBack = generateCallback2("nvAddNetTimingInfoList",result);
          viplexCore.nvAddNetTimingInfoListAsync(options,callBack);
        }
        break;
      // nvDeletePage passes its name through unchanged.
      case "nvDeletePage":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvDeletePage: options " + options);
          CallBack callBack = generateCallback2("nvDeletePage",result);
          viplexCore.nvDeletePage(options,callBack);
        }
        break;
      // nvLogoutVnnox passes its name through unchanged.
      case "nvLogoutVnnox":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvLogoutVnnox: options " + options);
          CallBack callBack = generateCallback2("nvLogoutVnnox",result);
          viplexCore.nvLogoutVnnox(options,callBack);
        }
        break;
      // nvSetUserInfo maps to nvSetUserInfoAsync.
      case "nvSetUserInfo":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetUserInfo: options " + options);
          CallBack callBack = generateCallback2("nvSetUserInfo",result);
          viplexCore.nvSetUserInfoAsync(options,callBack);
        }
        break;
      // nvGetBackupFileInformation passes its name through unchanged.
      case "nvGetBackupFileInformation":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetBackupFileInformation: options " + options);
          CallBack callBack = generateCallback2("nvGetBackupFileInformation",result);
          viplexCore.nvGetBackupFileInformation(options,callBack);
        }
        break;
      // Dart's nvOnlineUpgradeFile calls the native nvGetOnlineUpgradeFileAsync, which adds a Get
      // prefix.
      case "nvOnlineUpgradeFile":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvOnlineUpgradeFile: options " + options);
          CallBack callBack = generateCallback2("nvOnlineUpgradeFile",result);
          viplexCore.nvGetOnlineUpgradeFileAsync(options,callBack);
        }
        break;
      // nvGetAccountAssociation passes its name through unchanged.
      case "nvGetAccountAssociation":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetAccountAssociation: options " + options);
          CallBack callBack = generateCallback2("nvGetAccountAssociation",result);
          viplexCore.nvGetAccountAssociation(options,callBack);
        }
        break;
      // nvSetSpliceInfo maps to nvSetSpliceInfoAsync.
      case "nvSetSpliceInfo":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetSpliceInfo: options " + options);
          CallBack callBack = generateCallback2("nvSetSpliceInfo",result);
          viplexCore.nvSetSpliceInfoAsync(options,callBack);
        }
        break;
      // nvUpdateVerify maps to nvUpdateVerifyAsync.
      case "nvUpdateVerify":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvUpdateVerify: options " + options);
          CallBack callBack = generateCallback2("nvUpdateVerify",result);
          viplexCore.nvUpdateVerifyAsync(options,callBack);
        }
        break;
      //获取当前的分辨率，接口需要入参
      case "nvGetCurrentResolution":
        {
          // As in the other cases, the options string reaches the native function unchanged.
          String options = call.argument("options");
          Log.d(TAG,"nvGetCurrentResolution: options " + options);
          CallBack callBack = generateCallback2("nvGetCurrentResolution",result);
          viplexCore.nvGetCurrentResolutionAsync(options,callBack);
        }
        break;
      // nvGetNetTimingInfo maps to nvGetNetTimingInfoAsync.
      case "nvGetNetTimingInfo":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetNetTimingInfo: options " + options);
          CallBack callBack = generateCallback2("nvGetNetTimingInfo",result);
          viplexCore.nvGetNetTimingInfoAsync(options,callBack);
        }
        break;
      // nvGetNetTimingList calls nvGetNetTimingListInfoAsync, which inserts Info before the
      // suffix.
      case "nvGetNetTimingList":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetNetTimingList: options " + options);
          CallBack callBack = generateCallback2("nvGetNetTimingList",result);
          viplexCore.nvGetNetTimingListInfoAsync(options,callBack);
        }
        break;
      // nvCancelTask is on the single-reply path, so Dart gets only the first report for the
      // cancel call itself.
      case "nvCancelTask":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvCancelTask: options " + options);
          CallBack callBack = generateCallback2("nvCancelTask",result);
          viplexCore.nvCancelTask(options,callBack);
        }
        break;
      // nvGetUserInfo maps to nvGetUserInfoAsync.
      case "nvGetUserInfo":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetUserInfo: options " + options);
          CallBack callBack = generateCallback2("nvGetUserInfo",result);
          viplexCore.nvGetUserInfoAsync(options,callBack);
        }
        break;
      // nvSetAPNetwork maps to nvSetAPNetworkAsync.
      case "nvSetAPNetwork":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetAPNetwork: options " + options);
          CallBack callBack = generateCallback2("nvSetAPNetwork",result);
          viplexCore.nvSetAPNetworkAsync(options,callBack);
        }
        break;
      // nvGetPingBossNodeList passes its name through unchanged.
      case "nvGetPingBossNodeList":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetPingBossNodeList: options " + options);
          CallBack callBack = generateCallback2("nvGetPingBossNodeList",result);
          viplexCore.nvGetPingBossNodeList(options,callBack);
        }
        break;
      // nvDeleteScreen passes its name through unchanged.
      case "nvDeleteScreen":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvDeleteScreen: options " + options);
          CallBack callBack = generateCallback2("nvDeleteScreen",result);
          viplexCore.nvDeleteScreen(options,callBack);
        }
        break;
      // nvCheckScreenStatus passes its name through unchanged.
      case "nvCheckScreenStatus":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvCheckScreenStatus: options " + options);
          CallBack callBack = generateCallback2("nvCheckScreenStatus",result);
          viplexCore.nvCheckScreenStatus(options,callBack);
        }
        break;
      // The name passes through unchanged.
      case "nvCloseTestAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvCloseTestAsync: options " + options);
          CallBack callBack = generateCallback2("nvCloseTestAsync",result);
          viplexCore.nvCloseTestAsync(options,callBack);
        }
        break;
      // nvUpdateProgramName passes its name through unchanged.
      case "nvUpdateProgramName":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvUpdateProgramName: options " + options);
          CallBack callBack = generateCallback2("nvUpdateProgramName",result);
          viplexCore.nvUpdateProgramName(options,callBack);
        }
        break;
      // The name passes through unchanged.
      case "nvGetVplayerLCDVersionAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetVplayerLCDVersionAsync: options " + options);
          CallBack callBack = generateCallback2("nvGetVplayerLCDVersionAsync",result);
          viplexCore.nvGetVplayerLCDVersionAsync(options,callBack);
        }
        break;
      // nvDeleteWidget passes its name through unchanged.
      case "nvDeleteWidget":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvDeleteWidget: options " + options);
          CallBack callBack = generateCallback2("nvDeleteWidget",result);
          viplexCore.nvDeleteWidget(options,callBack);
        }
        break;
      // nvDeleteBackupFile passes its name through unchanged.
      case "nvDeleteBackupFile":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvDeleteBackupFile: options " + options);
          CallBack callBack = generateCallback2("nvDeleteBackupFile",result);
          viplexCore.nvDeleteBackupFile(options,callBack);
        }
        break;
      // The name passes through unchanged, with the same spelling as the set case above.
      case "nvGetGroupTimiingAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetGroupTimiingAsync: options " + options);
          CallBack callBack = generateCallback2("nvGetGroupTimiingAsync",result);
          viplexCore.nvGetGroupTimiingAsync(options,callBack);
        }
        break;
      // nvGetCloudFontList passes its name through unchanged; the font file download itself runs
      // on the streaming path in messageController.
      case "nvGetCloudFontList":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetCloudFontList: options " + options);
          CallBack callBack = generateCallback2("nvGetCloudFontList",result);
          viplexCore.nvGetCloudFontList(options,callBack);
        }
        break;
      // The name passes through unchanged.
      case "nvGetScreenSizeAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetScreenSizeAsync: options " + options);
          CallBack callBack = generateCallback2("nvGetScreenSizeAsync",result);
          viplexCore.nvGetScreenSizeAsync(options,callBack);
        }
        break;
      // nvDownLoadScreenshot maps to nvDownLoadScreenshotAsync.
      case "nvDownLoadScreenshot":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvDownLoadScreenshot: options " + options);
          CallBack callBack = generateCallback2("nvDownLoadScreenshot",result);
          viplexCore.nvDownLoadScreenshotAsync(options,callBack);
        }
        break;
      // nvGetSystemBackupFileList passes its name through unchanged.
      case "nvGetSystemBackupFileList":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetSystemBackupFileList: options " + options);
          CallBack callBack = generateCallback2("nvGetSystemBackupFileList",result);
          viplexCore.nvGetSystemBackupFileList(options,callBack);
        }
        break;
      // Cancelling answers once here, while the upload it targets streams its reports through
      // messageController.
      case "nvCancelUploadPingBossOfflineBackupFile":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvCancelUploadPingBossOfflineBackupFile: options " + options);
          CallBack callBack = generateCallback2("nvCancelUploadPingBossOfflineBackupFile",result);
          viplexCore.nvCancelUploadPingBossOfflineBackupFile(options,callBack);
        }
        break;
      // nvGetColorTemperature maps to nvGetColorTemperatureAsync.
      case "nvGetColorTemperature":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetColorTemperature: options " + options);
          CallBack callBack = generateCallback2("nvGetColorTemperature",result);
          viplexCore.nvGetColorTemperatureAsync(options,callBack);
        }
        break;
      // nvSetScreenInfo maps to nvSetScreenInfoAsync.
      case "nvSetScreenInfo":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetScreenInfo: options " + options);
          CallBack callBack = generateCallback2("nvSetScreenInfo",result);
          viplexCore.nvSetScreenInfoAsync(options,callBack);
        }
        break;
      // nvSetEthernetInfo maps to nvSetEthernetInfoAsync.
      case "nvSetEthernetInfo":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetEthernetInfo: options " + options);
          CallBack callBack = generateCallback2("nvSetEthernetInfo",result);
          viplexCore.nvSetEthernetInfoAsync(options,callBack);
        }
        break;
      // The name passes through unchanged.
      case "nvGetLedPortLinkAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetLedPortLinkAsync: options " + options);
          CallBack callBack = generateCallback2("nvGetLedPortLinkAsync",result);
          viplexCore.nvGetLedPortLinkAsync(options,callBack);
        }
        break;
      // nvSetWifiApStationSwitch maps to nvSetWifiApStationSwitchAsync.
      case "nvSetWifiApStationSwitch":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetWifiApStationSwitch: options " + options);
          CallBack callBack = generateCallback2("nvSetWifiApStationSwitch",result);
          viplexCore.nvSetWifiApStationSwitchAsync(options,callBack);
        }
        break;
      // nvCalibrateTime maps to nvCalibrateTimeAsync.
      case "nvCalibrateTime":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvCalibrateTime: options " + options);
          CallBack callBack = generateCallback2("nvCalibrateTime",result);
          viplexCore.nvCalibrateTimeAsync(options,callBack);
        }
        break;
      // nvSetAutoSplice passes its name through unchanged.
      case "nvSetAutoSplice":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetAutoSplice: options " + options);
          CallBack callBack = generateCallback2("nvSetAutoSplice",result);
          viplexCore.nvSetAutoSplice(options,callBack);
        }
        break;
      // nvGetTerminalInfo maps to nvGetTerminalInfoAsync, a different native function from
      // nvGetTerminalInfoFunc and nvGetTerminalInfoDiagnosis further down.
      case "nvGetTerminalInfo":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetTerminalInfo: options " + options);
          CallBack callBack = generateCallback2("nvGetTerminalInfo",result);
          viplexCore.nvGetTerminalInfoAsync(options,callBack);
        }
        break;
      // nvSendForgetWifiCommand maps to nvSendForgetWifiCommandAsync.
      case "nvSendForgetWifiCommand":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSendForgetWifiCommand: options " + options);
          CallBack callBack = generateCallback2("nvSendForgetWifiCommand",result);
          viplexCore.nvSendForgetWifiCommandAsync(options,callBack);
        }
        break;
      // nvSetBrightnessAdjustMode maps to nvSetBrightnessAdjustModeAsync.
      case "nvSetBrightnessAdjustMode":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetBrightnessAdjustMode: options " + options);
          CallBack callBack = generateCallback2("nvSetBrightnessAdjustMode",result);
          viplexCore.nvSetBrightnessAdjustModeAsync(options,callBack);
        }
        break;
      // nvCancelSetProgram passes its name through unchanged.
      case "nvCancelSetProgram":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvCancelSetProgram: options " + options);
          CallBack callBack = generateCallback2("nvCancelSetProgram",result);
          viplexCore.nvCancelSetProgram(options,callBack);
        }
        break;
      // nvDeleteTpl maps to nvDeleteTplAsync.
      case "nvDeleteTpl":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvDeleteTpl: options " + options);
          CallBack callBack = generateCallback2("nvDeleteTpl",result);
          viplexCore.nvDeleteTplAsync(options,callBack);
        }
        break;
      // nvGetInstalledPackageInfo maps to nvGetInstalledPackageInfoAsync.
      case "nvGetInstalledPackageInfo":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetInstalledPackageInfo: options " + options);
          CallBack callBack = generateCallback2("nvGetInstalledPackageInfo",result);
          viplexCore.nvGetInstalledPackageInfoAsync(options,callBack);
        }
        break;
      // nvQueryFileByType maps to nvQueryFileByTypeAsync.
      case "nvQueryFileByType":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvQueryFileByType: options " + options);
          CallBack callBack = generateCallback2("nvQueryFileByType",result);
          viplexCore.nvQueryFileByTypeAsync(options,callBack);
        }
        break;
      // nvSetSystemTplInfo maps to nvSetSystemTplInfoAsync.
      case "nvSetSystemTplInfo":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetSystemTplInfo: options " + options);
          CallBack callBack = generateCallback2("nvSetSystemTplInfo",result);
          viplexCore.nvSetSystemTplInfoAsync(options,callBack);
        }
        break;
      // The name passes through unchanged.
      case "nvGridTestAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGridTestAsync: options " + options);
          CallBack callBack = generateCallback2("nvGridTestAsync",result);
          viplexCore.nvGridTestAsync(options,callBack);
        }
        break;
      // nvCancelFunction maps to nvCancelFunctionAsync and answers once.
      case "nvCancelFunction":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvCancelFunction: options " + options);
          CallBack callBack = generateCallback2("nvCancelFunction",result);
          viplexCore.nvCancelFunctionAsync(options,callBack);
        }
        break;
      // nvGetScreenPowerMode maps to nvGetScreenPowerModeAsync.
      case "nvGetScreenPowerMode":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetScreenPowerMode: options " + options);
          CallBack callBack = generateCallback2("nvGetScreenPowerMode",result);
          viplexCore.nvGetScreenPowerModeAsync(options,callBack);
        }
        break;
      // The name passes through unchanged.
      case "nvGetVideoSourceAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetVideoSourceAsync: options " + options);
          CallBack callBack = generateCallback2("nvGetVideoSourceAsync",result);
          viplexCore.nvGetVideoSourceAsync(options,callBack);
        }
        break;
      // nvSetRecvCardFile maps to nvSetRecvCardFileAsync.
      case  "nvSetRecvCardFile":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetRecvCardFile: options " + options);
          CallBack callBack = generateCallback2("nvSetRecvCardFile",result);
          viplexCore.nvSetRecvCardFileAsync(options,callBack);
        }
        break;
      // nvLoginVnnox passes its name through unchanged, unlike nvLogin, which streams through
      // messageController.
      case "nvLoginVnnox":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvLoginVnnox: options " + options);
          CallBack callBack = generateCallback2("nvLoginVnnox",result);
          viplexCore.nvLoginVnnox(options,callBack);
        }
        break;
      // The name passes through unchanged, while nvStartPlay maps to an Async native.
      case "nvStopPlayAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvStopPlayAsync: options " + options);
          CallBack callBack = generateCallback2("nvStopPlayAsync",result);
          viplexCore.nvStopPlayAsync(options,callBack);
        }
        break;
      // nvSetScreenAttribute maps to nvSetScreenAttributeAsync.
      case "nvSetScreenAttribute":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetScreenAttribute: options " + options);
          CallBack callBack = generateCallback2("nvSetScreenAttribute",result);
          viplexCore.nvSetScreenAttributeAsync(options,callBack);
        }
        break;
      // The name passes through unchanged.
      case "nvSetStandAloneModeAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetStandAloneModeAsync: options " + options);
          CallBack callBack = generateCallback2("nvSetStandAloneModeAsync",result);
          viplexCore.nvSetStandAloneModeAsync(options,callBack);
        }
        break;
      // nvGetBindPlayer maps to nvGetBindPlayerAsync.
      case "nvGetBindPlayer":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetBindPlayer: options " + options);
          CallBack callBack = generateCallback2("nvGetBindPlayer",result);
          viplexCore.nvGetBindPlayerAsync(options,callBack);
        }
        break;
      // The name passes through unchanged.
      case "nvGradualChangeColorTestAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGradualChangeColorTestAsync: options " + options);
          CallBack callBack = generateCallback2("nvGradualChangeColorTestAsync",result);
          viplexCore.nvGradualChangeColorTestAsync(options,callBack);
        }
        break;
      // nvStopVnnoxSendStatus answers once, while the status it stops streams through
      // messageController.
      case "nvStopVnnoxSendStatus":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvStopVnnoxSendStatus: options " + options);
          CallBack callBack = generateCallback2("nvStopVnnoxSendStatus",result);
          viplexCore.nvStopVnnoxSendStatus(options,callBack);
        }
        break;
      // nvGetsCloudUpgradePackageList keeps its spelling on both sides.
      case "nvGetsCloudUpgradePackageList":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetsCloudUpgradePackageList: options " + options);
          CallBack callBack = generateCallback2("nvGetsCloudUpgradePackageList",result);
          viplexCore.nvGetsCloudUpgradePackageList(options,callBack);
        }
        break;
      // nvDeleteNetTimingInfo maps to nvDeleteNetTimingInfoAsync.
      case "nvDeleteNetTimingInfo":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvDeleteNetTimingInfo: options " + options);
          CallBack callBack = generateCallback2("nvDeleteNetTimingInfo",result);
          viplexCore.nvDeleteNetTimingInfoAsync(options,callBack);
        }
        break;
      // The name passes through unchanged.
      case "nvSolidColorTestAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSolidColorTestAsync: options " + options);
          CallBack callBack = generateCallback2("nvSolidColorTestAsync",result);
          viplexCore.nvSolidColorTestAsync(options,callBack);
        }
        break;
      // nvGetIcareConfigInfo maps to nvGetIcareConfigInfoAsync.
      case "nvGetIcareConfigInfo":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetIcareConfigInfo: options " + options);
          CallBack callBack = generateCallback2("nvGetIcareConfigInfo",result);
          viplexCore.nvGetIcareConfigInfoAsync(options,callBack);
        }
        break;
      // nvUpdateScreenName passes its name through unchanged.
      case "nvUpdateScreenName":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvUpdateScreenName: options " + options);
          CallBack callBack = generateCallback2("nvUpdateScreenName",result);
          viplexCore.nvUpdateScreenName(options,callBack);
        }
        break;
      // nvGetWifiEnabled maps to nvGetWifiEnabledAsync.
      case "nvGetWifiEnabled":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetWifiEnabled: options " + options);
          CallBack callBack = generateCallback2("nvGetWifiEnabled",result);
          viplexCore.nvGetWifiEnabledAsync(options,callBack);
        }
        break;
      // nvDeletePlayList maps to nvDeletePlayListAsync.
      case "nvDeletePlayList":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvDeletePlayList: options " + options);
          CallBack callBack = generateCallback2("nvDeletePlayList",result);
          viplexCore.nvDeletePlayListAsync(options,callBack);
        }
        break;
      // nvAddWidget passes its name through unchanged.
      case "nvAddWidget":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvAddWidget: options " + options);
          CallBack callBack = generateCallback2("nvAddWidget",result);
          viplexCore.nvAddWidget(options,callBack);
        }
        break;
      // nvAddNetTimingInfo maps to nvAddNetTimingInfoAsync.
      case "nvAddNetTimingInfo":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvAddNetTimingInfo: options " + options);
          CallBack callBack = generateCallback2("nvAddNetTimingInfo",result);
          viplexCore.nvAddNetTimingInfoAsync(options,callBack);
        }
        break;
      // nvStartTransferProgram streams through messageController, while this stop call uses the
      // single-reply path and resolves on its first report.
      case "nvStopProgramTransfer":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvStopProgramTransfer: options " + options);
          CallBack callBack = generateCallback2("nvStopProgramTransfer",result);
          viplexCore.nvStopProgramTransferAsync(options,callBack);
        }
        break;
      // The name passes through unchanged.
      case "nvGetScreenPlayTypeAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetScreenPlayTypeAsync: options " + options);
          CallBack callBack = generateCallback2("nvGetScreenPlayTypeAsync",result);
          viplexCore.nvGetScreenPlayTypeAsync(options,callBack);
        }
        break;
      // nvGetNodeServerList maps to nvGetNodeServerListAsync, the read side of the renamed add,
      // update and delete cases.
      case "nvGetNodeServerList":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetNodeServerList: options " + options);
          CallBack callBack = generateCallback2("nvGetNodeServerList",result);
          viplexCore.nvGetNodeServerListAsync(options,callBack);
        }
        break;
      // nvEditVnnoxProgram passes its name through unchanged.
      case "nvEditVnnoxProgram":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvEditVnnoxProgram: options " + options);
          CallBack callBack = generateCallback2("nvEditVnnoxProgram",result);
          viplexCore.nvEditVnnoxProgram(options,callBack);
        }
        break;
      // nvGetAvailableStorageData maps to nvGetAvailableStorageDataAsync.
      case "nvGetAvailableStorageData":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetAvailableStorageData: options " + options);
          CallBack callBack = generateCallback2("nvGetAvailableStorageData",result);
          viplexCore.nvGetAvailableStorageDataAsync(options,callBack);
        }
        break;
      // nvUpdateNetTimingInfo maps to nvUpdateNetTimingInfoAsync.
      case "nvUpdateNetTimingInfo":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvUpdateNetTimingInfo: options " + options);
          CallBack callBack = generateCallback2("nvUpdateNetTimingInfo",result);
          viplexCore.nvUpdateNetTimingInfoAsync(options,callBack);
        }
        break;
      // nvGetPageItem passes its name through unchanged.
      case "nvGetPageItem":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetPageItem: options " + options);
          CallBack callBack = generateCallback2("nvGetPageItem",result);
          viplexCore.nvGetPageItem(options,callBack);
        }
        break;
      // The name passes through unchanged.
      case "nvSetSoftJointConfigAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetSoftJointConfigAsync: options " + options);
          CallBack callBack = generateCallback2("nvSetSoftJointConfigAsync",result);
          viplexCore.nvSetSoftJointConfigAsync(options,callBack);
        }
        break;
      // nvIsExistPlayerName maps to nvIsExistPlayerNameAsync.
      case "nvIsExistPlayerName":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvIsExistPlayerName: options " + options);
          CallBack callBack = generateCallback2("nvIsExistPlayerName",result);
          viplexCore.nvIsExistPlayerNameAsync(options,callBack);
        }
        break;
      // nvSetScreenPowerState maps to nvSetScreenPowerStateAsync.
      case "nvSetScreenPowerState":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetScreenPowerState: options " + options);
          CallBack callBack = generateCallback2("nvSetScreenPowerState",result);
          viplexCore.nvSetScreenPowerStateAsync(options,callBack);
        }
        break;
      // The name passes through unchanged.
      case "nvSetScreenSizeAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetScreenSizeAsync: options " + options);
          CallBack callBack = generateCallback2("nvSetScreenSizeAsync",result);
          viplexCore.nvSetScreenSizeAsync(options,callBack);
        }
        break;
      // nvDataBaseMigration maps to nvDataBaseMigrationAsync.
      case "nvDataBaseMigration":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvDataBaseMigration: options " + options);
          CallBack callBack = generateCallback2("nvDataBaseMigration",result);
          viplexCore.nvDataBaseMigrationAsync(options,callBack);
        }
        break;
      // The name passes through unchanged.
      case "nvSetCustomVideoSourceModeAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetCustomVideoSourceModeAsync: options " + options);
          CallBack callBack = generateCallback2("nvSetCustomVideoSourceModeAsync",result);
          viplexCore.nvSetCustomVideoSourceModeAsync(options,callBack);
        }
        break;
      // nvGetBindedScreenList passes its name through unchanged.
      case "nvGetBindedScreenList":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetBindedScreenList: options " + options);
          CallBack callBack = generateCallback2("nvGetBindedScreenList",result);
          viplexCore.nvGetBindedScreenList(options,callBack);
        }
        break;
      // nvGetSupportedResolution maps to nvGetSupportedResolutionAsync.
      case "nvGetSupportedResolution":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetSupportedResolution: options " + options);
          CallBack callBack = generateCallback2("nvGetSupportedResolution",result);
          viplexCore.nvGetSupportedResolutionAsync(options,callBack);
        }
        break;
      // nvIsCommonCloud maps to nvIsCommonCloudAsync.
      case "nvIsCommonCloud":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvIsCommonCloud: options " + options);
          CallBack callBack = generateCallback2("nvIsCommonCloud",result);
          viplexCore.nvIsCommonCloudAsync(options,callBack);
        }
        break;
      // The name passes through unchanged.
      case "nvSetTestWidgetInfoAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetTestWidgetInfoAsync: options " + options);
          CallBack callBack = generateCallback2("nvSetTestWidgetInfoAsync",result);
          viplexCore.nvSetTestWidgetInfoAsync(options,callBack);
        }
        break;
      // nvDeleteSpecifiedFirmwarePackage passes its name through unchanged.
      case "nvDeleteSpecifiedFirmwarePackage":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvDeleteSpecifiedFirmwarePackage: options " + options);
          CallBack callBack = generateCallback2("nvDeleteSpecifiedFirmwarePackage",result);
          viplexCore.nvDeleteSpecifiedFirmwarePackage(options,callBack);
        }
        break;
      // nvGetBrightnessPolicy maps to nvGetBrightnessPolicyAsync.
      case "nvGetBrightnessPolicy":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetBrightnessPolicy: options " + options);
          CallBack callBack = generateCallback2("nvGetBrightnessPolicy",result);
          viplexCore.nvGetBrightnessPolicyAsync(options,callBack);
        }
        break;
      // nvSetTerminalInfo maps to nvSetTerminalInfoAsync.
      case "nvSetTerminalInfo":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetTerminalInfo: options " + options);
          CallBack callBack = generateCallback2("nvSetTerminalInfo",result);
          viplexCore.nvSetTerminalInfoAsync(options,callBack);
        }
        break;
      // nvGetRunningPackageInfo maps to nvGetRunningPackageInfoAsync.
      case "nvGetRunningPackageInfo":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetRunningPackageInfo: options " + options);
          CallBack callBack = generateCallback2("nvGetRunningPackageInfo",result);
          viplexCore.nvGetRunningPackageInfoAsync(options,callBack);
        }
        break;
      // nvGetWifiCurrentStatus maps to nvGetWifiCurrentStatusAsync.
      case "nvGetWifiCurrentStatus":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetWifiCurrentStatus: options " + options);
          CallBack callBack = generateCallback2("nvGetWifiCurrentStatus",result);
          viplexCore.nvGetWifiCurrentStatusAsync(options,callBack);
        }
        break;
      // nvDeleteMedia passes its name through unchanged.
      case "nvDeleteMedia":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvDeleteMedia: options " + options);
          CallBack callBack = generateCallback2("nvDeleteMedia",result);
          viplexCore.nvDeleteMedia(options,callBack);
        }
        break;
      // nvSetScreenBrightness maps to nvSetScreenBrightnessAsync.
      case "nvSetScreenBrightness":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetScreenBrightness: options " + options);
          CallBack callBack = generateCallback2("nvSetScreenBrightness",result);
          viplexCore.nvSetScreenBrightnessAsync(options,callBack);
        }
        break;
      // No options reach native code here, because nvFindAllTerminalsAsync takes only the
      // callback; the argument is read only for the log line. On this single-reply path only the
      // first report reaches Dart, unlike nvSearchTerminal, which streams through
      // messageController.
      case "nvFindAllTerminals":
        {
          Log.d(TAG,"nvFindAllTerminals: options " + call.argument("options"));
          CallBack callBack = generateCallback2("nvFindAllTerminals",result);
          viplexCore.nvFindAllTerminalsAsync(callBack);
        }
        break;
      // nvSetSystemInfo maps to nvSetSystemInfoAsync.
      case "nvSetSystemInfo":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetSystemInfo: options " + options);
          CallBack callBack = generateCallback2("nvSetSystemInfo",result);
          viplexCore.nvSetSystemInfoAsync(options,callBack);
        }
        break;
      // nvGetCurrentTimeAndZone maps to nvGetCurrentTimeAndZoneAsync; nvGetTimeZone further down
      // is a separate native function.
      case "nvGetCurrentTimeAndZone":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetCurrentTimeAndZone: options " + options);
          CallBack callBack = generateCallback2("nvGetCurrentTimeAndZone",result);
          viplexCore.nvGetCurrentTimeAndZoneAsync(options,callBack);
        }
        break;
      // nvStopCurrentUpdateTask maps to nvStopCurrentUpdateTaskAsync and answers once.
      case "nvStopCurrentUpdateTask":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvStopCurrentUpdateTask: options " + options);
          CallBack callBack = generateCallback2("nvStopCurrentUpdateTask",result);
          viplexCore.nvStopCurrentUpdateTaskAsync(options,callBack);
        }
        break;
      // The name passes through unchanged.
      case "nvGetCustomVideoSourceModeAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetCustomVideoSourceModeAsync: options " + options);
          CallBack callBack = generateCallback2("nvGetCustomVideoSourceModeAsync",result);
          viplexCore.nvGetCustomVideoSourceModeAsync(options,callBack);
        }
        break;
      // nvGetEnvironmentBrightness maps to nvGetEnvironmentBrightnessAsync.
      case "nvGetEnvironmentBrightness":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetEnvironmentBrightness: options " + options);
          CallBack callBack = generateCallback2("nvGetEnvironmentBrightness",result);
          viplexCore.nvGetEnvironmentBrightnessAsync(options,callBack);
        }
        break;
      // nvGetCPUUsage maps to nvGetCPUUsageAsync.
      case "nvGetCPUUsage":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetCPUUsage: options " + options);
          CallBack callBack = generateCallback2("nvGetCPUUsage",result);
          viplexCore.nvGetCPUUsageAsync(options,callBack);
        }
        break;
      // nvGetProgramInfo maps to nvGetProgramInfoAsync.
      case "nvGetProgramInfo":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetProgramInfo: options " + options);
          CallBack callBack = generateCallback2("nvGetProgramInfo",result);
          viplexCore.nvGetProgramInfoAsync(options,callBack);
        }
        break;
      // nvSetMobileNetwork maps to nvSetMobileNetworkAsync.
      case "nvSetMobileNetwork":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetMobileNetwork: options " + options);
          CallBack callBack = generateCallback2("nvSetMobileNetwork",result);
          viplexCore.nvSetMobileNetworkAsync(options,callBack);
        }
        break;
      // nvSetScreenPowerMode maps to nvSetScreenPowerModeAsync.
      case "nvSetScreenPowerMode":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetScreenPowerMode: options " + options);
          CallBack callBack = generateCallback2("nvSetScreenPowerMode",result);
          viplexCore.nvSetScreenPowerModeAsync(options,callBack);
        }
        break;
      // nvOnAppInactive passes its name through unchanged; like every case here, it waits for a
      // native report before Dart's call completes.
      case "nvOnAppInactive":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvOnAppInactive: options " + options);
          CallBack callBack = generateCallback2("nvOnAppInactive",result);
          viplexCore.nvOnAppInactive(options,callBack);
        }
        break;
      // nvSetVolume maps to nvSetVolumeAsync.
      case "nvSetVolume":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetVolume: options " + options);
          CallBack callBack = generateCallback2("nvSetVolume",result);
          viplexCore.nvSetVolumeAsync(options,callBack);
        }
        break;
      // nvSetBindPlayer maps to nvSetBindPlayerAsync; nvNewSetBindPlayer further down calls a
      // separate native function.
      case "nvSetBindPlayer":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetBindPlayer: options " + options);
          CallBack callBack = generateCallback2("nvSetBindPlayer",result);
          viplexCore.nvSetBindPlayerAsync(options,callBack);
        }
        break;
      // The name passes through unchanged.
      case "nvGetVideoSourceZoomAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetVideoSourceZoomAsync: options " + options);
          CallBack callBack = generateCallback2("nvGetVideoSourceZoomAsync",result);
          viplexCore.nvGetVideoSourceZoomAsync(options,callBack);
        }
        break;
      // The name passes through unchanged.
      case "nvSetScreenRotationAngleAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetScreenRotationAngleAsync: options " + options);
          CallBack callBack = generateCallback2("nvSetScreenRotationAngleAsync",result);
          viplexCore.nvSetScreenRotationAngleAsync(options,callBack);
        }
        break;
      // nvGetFirmwareInfos maps to nvGetFirmwareInfosAsync.
      case "nvGetFirmwareInfos":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetFirmwareInfos: options " + options);
          CallBack callBack = generateCallback2("nvGetFirmwareInfos",result);
          viplexCore.nvGetFirmwareInfosAsync(options,callBack);
        }
        break;
      // The name passes through unchanged.
      case "nvSetMappingStateAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetMappingStateAsync: options " + options);
          CallBack callBack = generateCallback2("nvSetMappingStateAsync",result);
          viplexCore.nvSetMappingStateAsync(options,callBack);
        }
        break;
      // nvGetTerminalInfoFunc passes its name through unchanged.
      case "nvGetTerminalInfoFunc":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetTerminalInfoFunc: options " + options);
          CallBack callBack = generateCallback2("nvGetTerminalInfoFunc",result);
          viplexCore.nvGetTerminalInfoFunc(options,callBack);
        }
        break;
      // nvStopDownloadUpgradeFile maps to nvStopDownloadUpgradeFileAsync; the download it targets
      // streams through messageController.
      case "nvStopDownloadUpgradeFile":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvStopDownloadUpgradeFile: options " + options);
          CallBack callBack = generateCallback2("nvStopDownloadUpgradeFile",result);
          viplexCore.nvStopDownloadUpgradeFileAsync(options,callBack);
        }
        break;
      // nvPausePlay maps to nvPausePlayAsync; nvResumePlay further down follows the same pattern.
      case "nvPausePlay":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvPausePlay: options " + options);
          CallBack callBack = generateCallback2("nvPausePlay",result);
          viplexCore.nvPausePlayAsync(options,callBack);
        }
        break;
      // nvUploadProgramOperationData passes its name through unchanged;
      // nvGenerateProgramOperationData further down does the same.
      case "nvUploadProgramOperationData":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvConnectWifiNetwork: options " + options);
          CallBack callBack = generateCallback2("nvUploadProgramOperationData",result);
          viplexCore.nvUploadProgramOperationData(options,callBack);
        }
        break;
      // nvGetVolume maps to nvGetVolumeAsync.
      case "nvGetVolume":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetVolume: options " + options);
          CallBack callBack = generateCallback2("nvGetVolume",result);
          viplexCore.nvGetVolumeAsync(options,callBack);
        }
        break;
      // nvSetVideoControlInfo maps to nvSetVideoControlInfoAsync.
      case "nvSetVideoControlInfo":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetVideoControlInfo: options " + options);
          CallBack callBack = generateCallback2("nvSetVideoControlInfo",result);
          viplexCore.nvSetVideoControlInfoAsync(options,callBack);
        }
        break;
      // nvDeleteVnnoxProgram passes its name through unchanged.
      case "nvDeleteVnnoxProgram":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvDeleteVnnoxProgram: options " + options);
          CallBack callBack = generateCallback2("nvDeleteVnnoxProgram",result);
          viplexCore.nvDeleteVnnoxProgram(options,callBack);
        }
        break;
      // The name passes through unchanged.
      case "nvGetCustomResolutionListAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetCustomResolutionListAsync: options " + options);
          CallBack callBack = generateCallback2("nvGetCustomResolutionListAsync",result);
          viplexCore.nvGetCustomResolutionListAsync(options,callBack);
        }
        break;
      // nvSetIcareConfigInfo maps to nvSetIcareConfigInfoAsync.
      case "nvSetIcareConfigInfo":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetIcareConfigInfo: options " + options);
          CallBack callBack = generateCallback2("nvSetIcareConfigInfo",result);
          viplexCore.nvSetIcareConfigInfoAsync(options,callBack);
        }
        break;
      // nvResumePlay maps to nvResumePlayAsync.
      case "nvResumePlay":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvResumePlay: options " + options);
          CallBack callBack = generateCallback2("nvResumePlay",result);
          viplexCore.nvResumePlayAsync(options,callBack);
        }
        break;
      // nvGetPlayerIdentifer keeps its spelling and maps to nvGetPlayerIdentiferAsync.
      case "nvGetPlayerIdentifer":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetPlayerIdentifer: options " + options);
          CallBack callBack = generateCallback2("nvGetPlayerIdentifer",result);
          viplexCore.nvGetPlayerIdentiferAsync(options,callBack);
        }
        break;
      // nvSendVnnoxProgram passes its name through unchanged.
      case "nvSendVnnoxProgram":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSendVnnoxProgram: options " + options);
          CallBack callBack = generateCallback2("nvSendVnnoxProgram",result);
          viplexCore.nvSendVnnoxProgram(options,callBack);
        }
        break;
      // nvDisconnectWifiNetwork maps to nvDisconnectWifiNetworkAsync.
      case "nvDisconnectWifiNetwork":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvDisconnectWifiNetwork: options " + options);
          CallBack callBack = generateCallback2("nvDisconnectWifiNetwork",result);
          viplexCore.nvDisconnectWifiNetworkAsync(options,callBack);
        }
        break;
      // nvMoveMedia passes its name through unchanged.
      case "nvMoveMedia":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvMoveMedia: options " + options);
          CallBack callBack = generateCallback2("nvMoveMedia",result);
          viplexCore.nvMoveMedia(options,callBack);
        }
        break;
      // nvNewSetBindPlayer maps to nvNewSetBindPlayerAsync.
      case "nvNewSetBindPlayer":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvNewSetBindPlayer: options " + options);
          CallBack callBack = generateCallback2("nvNewSetBindPlayer",result);
          viplexCore.nvNewSetBindPlayerAsync(options,callBack);
        }
        break;
      // nvGetTerminalInfoDiagnosis passes its name through unchanged.
      case "nvGetTerminalInfoDiagnosis":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetTerminalInfoDiagnosis: options " + options);
          CallBack callBack = generateCallback2("nvGetTerminalInfoDiagnosis",result);
          viplexCore.nvGetTerminalInfoDiagnosis(options,callBack);
        }
        break;
      // nvClearLocalVnnoxMedia passes its name through unchanged.
      case "nvClearLocalVnnoxMedia":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvClearLocalVnnoxMedia: options " + options);
          CallBack callBack = generateCallback2("nvClearLocalVnnoxMedia",result);
          viplexCore.nvClearLocalVnnoxMedia(options,callBack);
        }
        break;
      // nvSetSyncPlay maps to nvSetSyncPlayAsync.
      case "nvSetSyncPlay":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetSyncPlay: options " + options);
          CallBack callBack = generateCallback2("nvSetSyncPlay",result);
          viplexCore.nvSetSyncPlayAsync(options,callBack);
        }
        break;
      // nvSetScreenPowerPolicy maps to nvSetScreenPowerPolicyAsync.
      case "nvSetScreenPowerPolicy":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetScreenPowerPolicy: options " + options);
          CallBack callBack = generateCallback2("nvSetScreenPowerPolicy",result);
          viplexCore.nvSetScreenPowerPolicyAsync(options,callBack);
        }
        break;
      // This case is answered at once without native code; on a device whose Build.VERSION.RELEASE
      // is "14", Dart receives "Android 14".
      case "getPlatformVersion":
        result.success("Android " + Build.VERSION.RELEASE);
        break;
      // The name passes through unchanged.
      case "nvSetVideoEDIDAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetVideoEDIDAsync: options " + options);
          CallBack callBack = generateCallback2("nvSetVideoEDIDAsync",result);
          viplexCore.nvSetVideoEDIDAsync(options,callBack);
        }
        break;
      // nvGetSyncPlay maps to nvGetSyncPlayAsync.
      case "nvGetSyncPlay":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetSyncPlay: options " + options);
          CallBack callBack = generateCallback2("nvGetSyncPlay",result);
          viplexCore.nvGetSyncPlayAsync(options,callBack);
        }
        break;
      // nvSetWidgetParam passes its name through unchanged.
      case "nvSetWidgetParam":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetWidgetParam: options " + options);
          CallBack callBack = generateCallback2("nvSetWidgetParam",result);
          viplexCore.nvSetWidgetParam(options,callBack);
        }
        break;
      // nvUninstallPackage maps to nvUninstallPackageAsync.
      case "nvUninstallPackage":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvUninstallPackage: options " + options);
          CallBack callBack = generateCallback2("nvUninstallPackage",result);
          viplexCore.nvUninstallPackageAsync(options,callBack);
        }
        break;
      // Dart's nvGetAvailableMemoryData calls nvStartGetAvailableMemoryDataAsync. On this
      // single-reply path only its first report reaches Dart.
      case "nvGetAvailableMemoryData":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetAvailableMemoryData: options " + options);
          CallBack callBack = generateCallback2("nvGetAvailableMemoryData",result);
          viplexCore.nvStartGetAvailableMemoryDataAsync(options,callBack);
        }
        break;
      // nvGetOTGUSBMode maps to nvGetOTGUSBModeAsync.
      case "nvGetOTGUSBMode":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetOTGUSBMode: options " + options);
          CallBack callBack = generateCallback2("nvGetOTGUSBMode",result);
          viplexCore.nvGetOTGUSBModeAsync(options,callBack);
        }
        break;
      // nvCreateProgram maps to nvCreateProgramAsync.
      case "nvCreateProgram":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvCreateProgram: options " + options);
          CallBack callBack = generateCallback2("nvCreateProgram",result);
          viplexCore.nvCreateProgramAsync(options,callBack);
        }
        break;
      // The name passes through unchanged.
      case "nvDeleteSoftJointConfigAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvDeleteSoftJointConfigAsync: options " + options);
          CallBack callBack = generateCallback2("nvDeleteSoftJointConfigAsync",result);
          viplexCore.nvDeleteSoftJointConfigAsync(options,callBack);
        }
        break;
      // nvDownLoadFiles maps to nvDownLoadFilesAsync, and it answers once, unlike the downloads
      // dispatched in messageController.
      case "nvDownLoadFiles":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvDownLoadFiles: options " + options);
          CallBack callBack = generateCallback2("nvDownLoadFiles",result);
          viplexCore.nvDownLoadFilesAsync(options,callBack);
        }
        break;
      // The name passes through unchanged.
      case "nvGetConnectStationConfigInfoAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetConnectStationConfigInfoAsync: options " + options);
          CallBack callBack = generateCallback2("nvGetConnectStationConfigInfoAsync",result);
          viplexCore.nvGetConnectStationConfigInfoAsync(options,callBack);
        }
        break;
      // nvSetNetTimingInfo maps to nvSetNetTimingInfoAsync.
      case "nvSetNetTimingInfo":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetNetTimingInfo: options " + options);
          CallBack callBack = generateCallback2("nvSetNetTimingInfo",result);
          viplexCore.nvSetNetTimingInfoAsync(options,callBack);
        }
        break;
      // nvReadFileContentFromZipFile maps to nvReadFileContentFromZipFileAsync.
      case "nvReadFileContentFromZipFile":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvReadFileContentFromZipFile: options " + options);
          CallBack callBack = generateCallback2("nvReadFileContentFromZipFile",result);
          viplexCore.nvReadFileContentFromZipFileAsync(options,callBack);
        }
        break;
      // The name passes through unchanged.
      case "nvGetMeetingOrPlayModelAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetMeetingOrPlayModelAsync: options " + options);
          CallBack callBack = generateCallback2("nvGetMeetingOrPlayModelAsync",result);
          viplexCore.nvGetMeetingOrPlayModelAsync(options,callBack);
        }
        break;
      // nvGetVnnoxProgramInfo passes its name through unchanged.
      case "nvGetVnnoxProgramInfo":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetVnnoxProgramInfo: options " + options);
          CallBack callBack = generateCallback2("nvGetVnnoxProgramInfo",result);
          viplexCore.nvGetVnnoxProgramInfo(options,callBack);
        }
        break;
      // nvGetVnnoxProgramList passes its name through unchanged.
      case "nvGetVnnoxProgramList":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetVnnoxProgramList: options " + options);
          CallBack callBack = generateCallback2("nvGetVnnoxProgramList",result);
          viplexCore.nvGetVnnoxProgramList(options,callBack);
        }
        break;
      // nvConnectWifiNetwork maps to nvConnectWifiNetworkAsync.
      case "nvConnectWifiNetwork":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvConnectWifiNetwork: options " + options);
          CallBack callBack = generateCallback2("nvConnectWifiNetwork",result);
          viplexCore.nvConnectWifiNetworkAsync(options,callBack);
        }
        break;
      // nvSetVnnoxControlPlan passes its name through unchanged.
      case "nvSetVnnoxControlPlan":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetVnnoxControlPlan: options " + options);
          CallBack callBack = generateCallback2("nvSetVnnoxControlPlan",result);
          viplexCore.nvSetVnnoxControlPlan(options,callBack);
        }
        break;
      // The name passes through unchanged.
      case "nvSetVideoSourceStateAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetVideoSourceStateAsync: options " + options);
          CallBack callBack = generateCallback2("nvSetVideoSourceStateAsync",result);
          viplexCore.nvSetVideoSourceStateAsync(options,callBack);
        }
        break;
      // nvGetTimeZone maps to nvGetTimeZoneAsync.
      case "nvGetTimeZone":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetTimeZone: options " + options);
          CallBack callBack = generateCallback2("nvGetTimeZone",result);
          viplexCore.nvGetTimeZoneAsync(options,callBack);
        }
        break;
      // nvGetInstalledPackageVersions maps to nvGetInstalledPackageVersionsAsync.
      case "nvGetInstalledPackageVersions":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetInstalledPackageVersions: options " + options);
          CallBack callBack = generateCallback2("nvGetInstalledPackageVersions",result);
          viplexCore.nvGetInstalledPackageVersionsAsync(options,callBack);
        }
        break;
      // nvDelTerminalInfo maps to nvDelTerminalInfoAsync.
      case "nvDelTerminalInfo":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvDelTerminalInfo: options " + options);
          CallBack callBack = generateCallback2("nvDelTerminalInfo",result);
          viplexCore.nvDelTerminalInfoAsync(options,callBack);
        }
        break;
      // This is the only case that uses a native return value. Whatever nvInit returns is
      // converted with + "" and sent at once, so a return of 0 reaches Dart as "0" rather than as
      // a code/data map. Two arguments are read here, and only options is logged.
      case "nvInitSDK":
        {
          String options = call.argument("options");
          String credentials = call.argument("credentials");
          Log.d(TAG,"nvInitSDK: options " + options);
          result.success(viplexCore.nvInit(options,credentials) + "");
        }
        break;
      // The name passes through unchanged.
      case "nvSetMappingContentAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetMappingContentAsync: options " + options);
          CallBack callBack = generateCallback2("nvSetMappingContentAsync",result);
          viplexCore.nvSetMappingContentAsync(options,callBack);
        }
        break;
      // nvGetFileMD5 maps to nvGetFileMD5Async.
      case "nvGetFileMD5":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetFileMD5: options " + options);
          CallBack callBack = generateCallback2("nvGetFileMD5",result);
          viplexCore.nvGetFileMD5Async(options,callBack);
        }
        break;
      // nvCheckNetwork maps to nvCheckNetworkAsync.
      case "nvCheckNetwork":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvCheckNetwork: options " + options);
          CallBack callBack = generateCallback2("nvCheckNetwork",result);
          viplexCore.nvCheckNetworkAsync(options,callBack);
        }
        break;
      // nvGetScreenPowerPolicy maps to nvGetScreenPowerPolicyAsync.
      case "nvGetScreenPowerPolicy":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetScreenPowerPolicy: options " + options);
          CallBack callBack = generateCallback2("nvGetScreenPowerPolicy",result);
          viplexCore.nvGetScreenPowerPolicyAsync(options,callBack);
        }
        break;
      // nvGetconfiguration keeps its lowercase c and maps to nvGetconfigurationAsync.
      case "nvGetconfiguration":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetconfiguration: options " + options);
          CallBack callBack = generateCallback2("nvGetconfiguration",result);
          viplexCore.nvGetconfigurationAsync(options,callBack);
        }
        break;
      // nvGetDownloadedFirmwarePackagesList passes its name through unchanged.
      case "nvGetDownloadedFirmwarePackagesList":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetDownloadedFirmwarePackagesList: options " + options);
          CallBack callBack = generateCallback2("nvGetDownloadedFirmwarePackagesList",result);
          viplexCore.nvGetDownloadedFirmwarePackagesList(options,callBack);
        }
        break;
      // The name passes through unchanged.
      case "nvGetSoftJointMappingSwitchAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetSoftJointMappingSwitchAsync: options " + options);
          CallBack callBack = generateCallback2("nvGetSoftJointMappingSwitchAsync",result);
          viplexCore.nvGetSoftJointMappingSwitchAsync(options,callBack);
        }
        break;
      // The name passes through unchanged.
      case "nvGetSystemLanguageAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetSystemLanguageAsync: options " + options);
          CallBack callBack = generateCallback2("nvGetSystemLanguageAsync",result);
          viplexCore.nvGetSystemLanguageAsync(options,callBack);
        }
        break;
      // nvGetScreenPowerState maps to nvGetScreenPowerStateAsync.
      case "nvGetScreenPowerState":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetScreenPowerState: options " + options);
          CallBack callBack = generateCallback2("nvGetScreenPowerState",result);
          viplexCore.nvGetScreenPowerStateAsync(options,callBack);
        }
        break;
      // The name passes through unchanged.
      case "nvGetReceivingCardWidthAndHeightAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetReceivingCardWidthAndHeightAsync: options " + options);
          CallBack callBack = generateCallback2("nvGetReceivingCardWidthAndHeightAsync",result);
          viplexCore.nvGetReceivingCardWidthAndHeightAsync(options,callBack);
        }
        break;
      // nvGenerateProgramOperationData passes its name through unchanged.
      case "nvGenerateProgramOperationData":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvConnectWifiNetwork: options " + options);
          CallBack callBack = generateCallback2("nvGenerateProgramOperationData",result);
          viplexCore.nvGenerateProgramOperationData(options,callBack);
        }
        break;
      // nvSetReBootWipeUserData maps to nvSetReBootWipeUserDataAsync.
      case "nvSetReBootWipeUserData":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetReBootWipeUserData: options " + options);
          CallBack callBack = generateCallback2("nvSetReBootWipeUserData",result);
          viplexCore.nvSetReBootWipeUserDataAsync(options,callBack);
        }
        break;
      // nvGetBrightnessAdjustMode maps to nvGetBrightnessAdjustModeAsync.
      case "nvGetBrightnessAdjustMode":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetBrightnessAdjustMode: options " + options);
          CallBack callBack = generateCallback2("nvGetBrightnessAdjustMode",result);
          viplexCore.nvGetBrightnessAdjustModeAsync(options,callBack);
        }
        break;
      // nvAddTpl maps to nvAddTplAsync.
      case "nvAddTpl":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvAddTpl: options " + options);
          CallBack callBack = generateCallback2("nvAddTpl",result);
          viplexCore.nvAddTplAsync(options,callBack);
        }
        break;
      // nvGetAPNetwork maps to nvGetAPNetworkAsync.
      case "nvGetAPNetwork":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvGetAPNetwork: options " + options);
          CallBack callBack = generateCallback2("nvGetAPNetwork",result);
          viplexCore.nvGetAPNetworkAsync(options,callBack);
        }
        break;
      // The name passes through unchanged.
      case "nvSetSoftJointMappingSwitchAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetSoftJointMappingSwitchAsync: options " + options);
          CallBack callBack = generateCallback2("nvSetSoftJointMappingSwitchAsync",result);
          viplexCore.nvSetSoftJointMappingSwitchAsync(options,callBack);
        }
        break;
      // nvStopUploadProgram passes its name through unchanged and answers once; the upload itself
      // streams through messageController.
      case "nvStopUploadProgram":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvStopUploadProgram: options " + options);
          CallBack callBack = generateCallback2("nvStopUploadProgram",result);
          viplexCore.nvStopUploadProgram(options,callBack);
        }
        break;
      // The name passes through unchanged.
      case "nvSetMeetingOrPlayModelAsync":
        {
          String options = call.argument("options");
          Log.d(TAG,"nvSetMeetingOrPlayModelAsync: options " + options);
          CallBack callBack = generateCallback2("nvSetMeetingOrPlayModelAsync",result);
          viplexCore.nvSetMeetingOrPlayModelAsync(options,callBack);
        }
        break;
      // Any method name without a case lands here; notImplemented surfaces in Dart as
      // MissingPluginException.
      default:
        result.notImplemented();
        break;
    }
  }


  /**
   * Unhooks both handlers so the engine stops routing calls and messages here, and empties the
   * requestKey pool. A streaming report that arrives afterwards is still built and posted, but
   * generateRespData finds no entry, so it carries a null requestKey.
   */
  @Override
  public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
    channel.setMethodCallHandler(null);
    basicMessageChannel.setMessageHandler(null);
    // Only the hash-to-requestKey map is emptied here; the two channel objects and the Handler
    // stay assigned.
    nativeMethodsPool.clear();
  }
}
