/*
 * Serves the Flutter method channel "nv_base" with device utilities: media-store queries,
 * thumbnails, time-zone labels, Wi-Fi settings and name, analytics setup, and storage sizes.
 * Setup, done either by onAttachedToEngine or by the static registerWith, fills in the context, a
 * thread pool and a main-looper handler, all of which onMethodCall depends on. Slow work is handed
 * to the pool through runInBackground and comes back through runInMainThread, which posts
 * result.success to the main thread. The Wi-Fi, analytics and disk branches reply directly on the
 * calling thread. onDetachedFromEngine shuts the pool down and clears the context and pool fields.
 */
package com.cydatra.nv_base;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.PluginRegistry.Registrar;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class NvBasePlugin implements FlutterPlugin, MethodCallHandler {

    /**
     * Application context set during setup; used for media queries, system services and starting
     * activities.
     */
    private Context context;
    /**
     * Created during setup and shut down on detach; runs every media, album, thumbnail and
     * time-zone task.
     */
    private ThreadPoolExecutor mThreadPool;
    /**
     * Handler on the main looper; runInMainThread and ThumbnailHelper use it so that replies run
     * on the platform thread.
     */
    private Handler mHandler;
    static String TAG = "NvBasePlugin";

    /**
     * Needs setup to have run, since mThreadPool starts out null. Under the default abort policy,
     * execute throws RejectedExecutionException when all threads are busy and the queue is full.
     */
    public void runInBackground(final Runnable runnable) {
        mThreadPool.execute(runnable);
    }

    /**
     * Background tasks never call success themselves; they hand their value here, and the post
     * makes the reply run on the main looper as Flutter requires.
     */
    public void runInMainThread(final Object obj, final MethodChannel.Result result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                result.success(obj);
            }
        });
    }


    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        context = binding.getApplicationContext();
        // Pool sizing: the first 15 tasks start core threads, the next 15 wait in the bounded
        // queue, and only after that are extra threads created, up to 500. A task that arrives
        // with 500 threads busy and 15 queued is rejected. Idle threads beyond the 15 core ones
        // end after 200 minutes.
        mThreadPool = new ThreadPoolExecutor(15, 500,
                200, TimeUnit.MINUTES, new ArrayBlockingQueue<Runnable>(15));
        mHandler = new Handler(Looper.getMainLooper());
        // The engine's Dart executor serves as the binary messenger for the channel.
        final MethodChannel channel = new MethodChannel(binding.getFlutterEngine().getDartExecutor(), "nv_base");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        Log.i(TAG, "onDetachedFromEngine: ");
        // The null check covers a detach with no earlier setup; shutdown lets queued and running
        // tasks finish but accepts no new ones.
        if (mThreadPool != null) {
            mThreadPool.shutdown();
        }
        mThreadPool = null;
        context = null;
    }

    /**
     * Setup path for the older plugin registry: builds its own instance and repeats the context,
     * pool, handler and channel steps of onAttachedToEngine, using the registrar's context and
     * messenger.
     */
    public static void registerWith(Registrar registrar) {
        Log.i(TAG, "registerWith: ");
        NvBasePlugin instance = new NvBasePlugin();
        instance.context = registrar.context();
        instance.mThreadPool = new ThreadPoolExecutor(15, 500,
                200, TimeUnit.MINUTES, new ArrayBlockingQueue<Runnable>(15));
        instance.mHandler = new Handler(Looper.getMainLooper());
        final MethodChannel channel = new MethodChannel(registrar.messenger(), "nv_base");
        channel.setMethodCallHandler(instance);
    }

    @Override
    public void onMethodCall(@NonNull final MethodCall call, @NonNull final MethodChannel.Result result) {
        Log.i(TAG, "onMethodCall: " + context);
        // Branches that go through runInBackground reply later from the pool or from
        // ThumbnailHelper; every other branch replies on this thread before returning.
        if (call.method.equals("getPlatformVersion")) {
            result.success("Android " + Build.VERSION.RELEASE);
        } else if (call.method.equals("querySystemGIFPictures")) {
            // Media queries run on the pool because they read the media store; the fastjson array
            // they produce is handed back through runInMainThread.
            runInBackground(new Runnable() {
                @Override
                public void run() {
                    // The non-range variants pass -1 for both start and pageSize, while the
                    // ByRange branches below pass the caller's values instead.
                    JSONArray array = MediaQueryHelper.querySystemGIFPicturesForJSONArray(context, -1, -1);
                    Log.i(TAG, "querySystemGIFPictures: " + array);
                    runInMainThread(array, result);
                }
            });
        } else if (call.method.equals("querySystemPicturesExceptGIF")) {
            runInBackground(new Runnable() {
                @Override
                public void run() {
                    JSONArray array = MediaQueryHelper.querySystemPicturesExceptGIFForJSONArray(context, -1, -1);
                    Log.i(TAG, "querySystemPicturesExceptGIF: " + array);
                    runInMainThread(array, result);
                }
            });
        } else if (call.method.equals("querySystemPictures")) {
            runInBackground(new Runnable() {
                @Override
                public void run() {
                    JSONArray array = MediaQueryHelper.querySystemPicturesForJSONArray(context, -1, -1);
                    Log.i(TAG, "querySystemPictures: " + array);
                    runInMainThread(array, result);
                }
            });
        } else if (call.method.equals("querySystemVideos")) {
            runInBackground(new Runnable() {
                @Override
                public void run() {
                    JSONArray array = MediaQueryHelper.querySystemVideosForJOSNArray(context, -1, -1);
                    Log.i(TAG, "querySystemVideos: " + array);
                    runInMainThread(array, result);
                }
            });
        } else if (call.method.equals("querySystemGIFPicturesByRange")) {
            // start and pageSize are read on the calling thread and unboxed into int, so both must
            // be present; a missing one throws NullPointerException before any task is queued.
            final int start = call.argument("start");
            final int pageSize = call.argument("pageSize");
            runInBackground(new Runnable() {
                @Override
                public void run() {
                    JSONArray array = MediaQueryHelper.querySystemGIFPicturesForJSONArray(context, start, pageSize);
                    Log.i(TAG, "querySystemGIFPicturesByRange: " + array);
                    runInMainThread(array, result);
                }
            });
        } else if (call.method.equals("querySystemPicturesExceptGIFByRange")) {
            final int start = call.argument("start");
            final int pageSize = call.argument("pageSize");
            runInBackground(new Runnable() {
                @Override
                public void run() {
                    JSONArray array = MediaQueryHelper.querySystemPicturesExceptGIFForJSONArray(context, start, pageSize);
                    Log.i(TAG, "querySystemPicturesExceptGIFByRange: " + array);
                    runInMainThread(array, result);
                }
            });
        } else if (call.method.equals("querySystemPicturesByRange")) {
            final int start = call.argument("start");
            final int pageSize = call.argument("pageSize");
            runInBackground(new Runnable() {
                @Override
                public void run() {
                    JSONArray array = MediaQueryHelper.querySystemPicturesForJSONArray(context, start, pageSize);
                    Log.i(TAG, "querySystemPicturesByRange: " + array);
                    runInMainThread(array, result);
                }
            });
        } else if (call.method.equals("querySystemVideosByRange")) {
            final int start = call.argument("start");
            final int pageSize = call.argument("pageSize");
            runInBackground(new Runnable() {
                @Override
                public void run() {
                    JSONArray array = MediaQueryHelper.querySystemVideosForJOSNArray(context, start, pageSize);
                    Log.i(TAG, "querySystemVideosByRange: " + array);
                    runInMainThread(array, result);
                }
            });
        } else if (call.method.equals("getThumbById")) {
            // id stays a string; width, height, format and quality are unboxed into int, so each
            // of them must be present.
            final String id = call.argument("id");
            final int width = call.argument("width");
            final int height = call.argument("height");
            final int format = call.argument("format");
            final int quality = call.argument("quality");
            runInBackground(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "getThumbByID: " + id);
                    // No reply is sent here; result and mHandler are handed to ThumbnailHelper
                    // along with the size, format and quality.
                    ThumbnailHelper.getThumbByID(context, id, width, height, format, quality, result, mHandler);
                }
            });
        } else if (call.method.equals("getVideoThumbById")) {
            final String id = call.argument("id");
            final int width = call.argument("width");
            final int height = call.argument("height");
            final int format = call.argument("format");
            final int quality = call.argument("quality");
            runInBackground(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "getThumbByID: " + id);
                    // Same flow as getThumbById, but through ThumbnailHelper.getVideoThumbById for
                    // video items.
                    ThumbnailHelper.getVideoThumbById(context, id, width, height, format, quality, result, mHandler);
                }
            });
        } else if (call.method.equals("getTimezoneOffSetByIDs")) {
            runInBackground(new Runnable() {
                @Override
                public void run() {
                    // The id list is read inside the task and must be non-null. A single instant
                    // is taken for all ids, so every offset, including any daylight-saving shift,
                    // refers to the same moment.
                    ArrayList<String> ids = call.argument("timeZoneIds");
                    long currentTimeMillis = System.currentTimeMillis();
                    JSONObject jsonObject = new JSONObject();
                    for (int i = 0; i < ids.size(); i++) {
                        String id = ids.get(i);
                        // getOffset returns milliseconds east of UTC at that moment; an id that
                        // Java does not recognise resolves to GMT, giving an offset of 0.
                        int offset = TimeZone.getTimeZone(id).getOffset(currentTimeMillis);
                        // Example: an offset of 19800000 ms gives 19800 s, so hours is 5 and
                        // minutes is (19800 % 3600) / 60 = 30.
                        int offsetSeconds = offset / 1000;
                        int hours = offsetSeconds / 3600;
                        int minutes = (offsetSeconds % 3600) / 60;
                        // Zero takes the plus branch and gives UTC+00:00. For -12600 s, hours is
                        // -3 and minutes is -30, because Java's % keeps the sign, so the minus
                        // branch takes absolute values and writes UTC-03:30.
                        if (offsetSeconds >= 0) {
                            // Maps the id to its label, for example Asia/Kolkata to "Asia/Kolkata
                            // (UTC+05:30)"; a repeated id overwrites its earlier entry.
                            jsonObject.put(id, id + " (UTC+" + String.format("%02d:%02d)", hours, minutes));
                        } else {
                            jsonObject.put(id, id + " (UTC-" + String.format("%02d:%02d)", Math.abs(hours), Math.abs(minutes)));
                        }
                    }
                    // The whole object is sent once, after every id has been processed.
                    runInMainThread(jsonObject, result);
                }
            });
        } else if (call.method.equals("getAllAlbums")) {
            // The album list also comes from the pool; getAllAlbums takes only the context.
            runInBackground(new Runnable() {
                @Override
                public void run() {
                    JSONArray array = MediaQueryHelper.getAllAlbums(context);
                    Log.i(TAG, "getAllAlbums: " + array);
                    runInMainThread(array, result);
                }
            });
        } else if (call.method.equals("queryAllMediasFromAlbumID")) {
            // albumID is passed on unchanged; it is null when the argument is absent.
            final String albumID = call.argument("albumID");
            runInBackground(new Runnable() {
                @Override
                public void run() {
                    JSONArray array = MediaQueryHelper.queryAllMediasFromAlbumID(context, albumID, -1, -1);
                    Log.i(TAG, "queryAllMediasFromAlbumID: " + array);
                    runInMainThread(array, result);
                }
            });
        } else if (call.method.equals("queryAllMediasFromAlbumIDByRange")) {
            // Range version of the album query: start and pageSize are unboxed into int, so both
            // must be present.
            final String albumID = call.argument("albumID");
            final int start = call.argument("start");
            final int pageSize = call.argument("pageSize");
            runInBackground(new Runnable() {
                @Override
                public void run() {
                    JSONArray array = MediaQueryHelper.queryAllMediasFromAlbumID(context, albumID, start, pageSize);
                    Log.i(TAG, "queryAllMediasFromAlbumIDByRange: " + array);
                    runInMainThread(array, result);
                }
            });
        } else if (call.method.equals("querySpecificTypeOfFile")) {
            runInBackground(new Runnable() {
                @Override
                public void run() {
                    // types is read inside the task as a raw list and passed unchanged to
                    // MediaQueryHelper, which answers with a single JSON object.
                    ArrayList selectionArray = call.argument("types");
                    JSONObject object = MediaQueryHelper.querySpecificTypeOfFile(context,selectionArray);
                    Log.i(TAG, "querySpecificTypeOfFile: " + object);
                    runInMainThread(object, result);
                }
            });
        } else if (call.method.equals("settingWifi")) {
            // Runs on the platform thread. The activity is started from the application context,
            // which requires FLAG_ACTIVITY_NEW_TASK; if opening the Wi-Fi settings screen throws,
            // the network picker action is tried instead.
            try {
                Intent intent = new Intent();
                intent.setAction("android.settings.WIFI_SETTINGS");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

            } catch (Exception e) {
                Log.d(TAG, "Exception for : " + e.getMessage());
                Intent intent = new Intent();
                intent.setAction("android.net.wifi.PICK_WIFI_NETWORK");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
            Log.i(TAG, "settingWifi: ");
            // Reached only when one of the two starts did not throw; the fixed text does not tell
            // which screen opened.
            result.success("sucess");
        } else if (call.method.equals("getWifiName")) {
            // Starts empty; each step below sets it only while it is still empty or the
            // placeholder.
            String ssid = "";
            // On API 27 only, the name is read from the extra info of the active network, when that
            // is Wi-Fi. Other versions use WifiInfo.getSSID.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = null;
                if (connectivityManager != null) {
                    networkInfo = connectivityManager.getActiveNetworkInfo();
                    Log.i(TAG, "networkInfo: " + networkInfo);
                    if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        // Set only when the active network is Wi-Fi; with no active network, or a
                        // non-Wi-Fi one, ssid stays empty.
                        ssid = networkInfo.getExtraInfo();
                    }
                }
                Log.i(TAG, "networkInfo.getExtraInfo: " + ssid);
            } else {
                WifiManager wifiMgr = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                // The name read here can be empty, or the placeholder <unknown ssid> when Android
                // withholds it; the check below then tries another route.
                WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
                Log.i(TAG, "wifiInfo: " + wifiInfo);
                if (wifiInfo != null) {
                    ssid = wifiInfo.getSSID();
                }
                Log.i(TAG, "wifiInfo.getSSID: " + ssid);
            }
            // The fallback looks up the current connection's network id among the saved
            // configurations and takes the SSID of the entry with that id; if nothing matches,
            // ssid keeps its earlier value.
            if (TextUtils.isEmpty(ssid) || TextUtils.equals(ssid, "<unknown ssid>")) {//如果为不可用 则尝试使用别的方法获取
                Log.i(TAG, "getSSIDByNetworkId: " + ssid);
                WifiManager mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                if (mWifiManager != null) {
                    final WifiInfo mWifiInfo = mWifiManager.getConnectionInfo();
                    Log.i(TAG, "wifiInfo: " + mWifiInfo);
                    final int netId = mWifiInfo.getNetworkId();
                    final List<WifiConfiguration> configuredNetworks = mWifiManager.getConfiguredNetworks();
                    Log.i(TAG, "wifiConfigurationList: " + configuredNetworks);
                    // The list is null while Wi-Fi is off.
                    for (WifiConfiguration config : configuredNetworks == null ? new ArrayList<WifiConfiguration>() : configuredNetworks) {
                        if (config.networkId == netId) {
                            Log.i(TAG, "configuration.networkId: " + config.networkId);
                            ssid = config.SSID;
                            break;
                        }
                    }
                }
            }
            // Android reports a UTF-8 network name wrapped in double quotes, so a quoted Home
            // becomes Home; every quote character is removed, not only the outer pair.
            if (!TextUtils.isEmpty(ssid) && !TextUtils.equals(ssid, "<unknown ssid>")) {
                if (ssid.contains("\"")) {
                    ssid = ssid.replace("\"", "");
                }
                result.success(ssid);
            } else {
                // With no usable name, the reply is the four-letter string null, not a Dart null.
                Log.e(TAG, "null");
                result.success("null");
            }
        } else if (call.method.equals("enableDataCollect")) {
            // Recognised by name, but answered the same way as an unknown method.
            result.notImplemented();
        } else if (call.method.equals("initSensorsData")) {
            // appName and serverUrl may be null; logEnable is unboxed into boolean, so it must be
            // present.
            String appName = call.argument("appName");
            String serverUrl = call.argument("serverUrl");
            boolean logEnable = call.argument("logEnable");
            // The options are built from serverUrl, and the analytics SDK is started with the
            // application context before any super properties are registered.
            SAConfigOptions saConfigOptions = new SAConfigOptions(serverUrl);
            // 请在这里配置您的配置信息
            saConfigOptions.setAutoTrackEventType(15);
            // 打开调试开关
            saConfigOptions.enableLog(logEnable);
            // 初始化神策SDK
            SensorsDataAPI.startWithConfigOptions(context, saConfigOptions);
            //注册公共的属性
            try {
                // Any exception while building or registering these properties is ignored, so the
                // call still replies null.
                org.json.JSONObject superPro = new org.json.JSONObject();
                superPro.put("app_name", appName);
                superPro.put("platform_type", "app");
                SensorsDataAPI.sharedInstance().registerSuperProperties(superPro);
            } catch (Exception e) {
            }
            result.success(null);

        } else if (call.method.equals("getFreeDiskSpace")) {
            // Both disk branches measure the external storage directory and reply with megabytes
            // as a double.
            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                // Example: 4096-byte blocks times 262144 available blocks is 1073741824 bytes, and
                // dividing by 1048576 gives 1024.0 MB; the float division keeps fractions of a
                // megabyte.
                long bytesFree = stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
                float megsFree = bytesFree / (1024 * 1024f);
                //单位:MB
                result.success((double) megsFree);
            } else {
                // Before API 18 the getters return int, so the block size is widened to long
                // before multiplying; an int product would overflow past about 2 GB.
                long bytesFree = (long) stat.getBlockSize() * stat.getAvailableBlocks();
                float megsFree = bytesFree / (1024 * 1024f);
                result.success((double) megsFree);
            }
        } else if (call.method.equals("getTotalDiskSpace")) {
            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                // Same calculation as getFreeDiskSpace, using the total block count instead of the
                // available one.
                long bytesTotal = stat.getBlockSizeLong() * stat.getBlockCountLong();
                float megsTotal = bytesTotal / (1024 * 1024f);
                //单位:MB
                result.success((double) megsTotal);
            } else {
                long bytesTotal = (long) stat.getBlockSize() * stat.getBlockCount();
                float megsTotal = bytesTotal / (1024 * 1024f);
                result.success((double) megsTotal);
            }
        } else {
            result.notImplemented();
        }
    }
}
