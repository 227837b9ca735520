/*
 * Checks the nv_base channel's replies by calling it as Dart would through DartSide, which starts
 * MainActivity and idles the main looper until each reply arrives. The tests cover time zone
 * labels, the Wi-Fi settings intent, the Wi-Fi name lookup, analytics setup, disk space, calls
 * answered as not implemented, and registration through the older Registrar interface.
 */
package com.cydatra.nv_base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.PluginRegistry;

import java.util.List;
import java.util.Map;

import nova.priv.hand.easypluto.DartSide;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NvBasePluginTest {
  /**
   * JUnit creates a new instance for each test, so every test starts its own MainActivity and
   * engine through this field.
   */
  private final DartSide dart = new DartSide();
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void timeZonesAreLabelledWithTheirOffsets() {
    // Pacific/Marquesas checks a negative half-hour offset and Asia/Kolkata a positive one. The
    // unknown id is expected to be labelled like UTC rather than dropped.
    Map<?, ?> labels = (Map<?, ?>) dart.invoke("nv_base", "getTimezoneOffSetByIDs",
        Map.of("timeZoneIds", List.of("Asia/Kolkata", "Pacific/Marquesas", "UTC", "Nowhere/Zone")));
    assertEquals("Asia/Kolkata (UTC+05:30)", labels.get("Asia/Kolkata"));
    assertEquals("Pacific/Marquesas (UTC-09:30)", labels.get("Pacific/Marquesas"));
    assertEquals("UTC (UTC+00:00)", labels.get("UTC"));
    assertEquals("Nowhere/Zone (UTC+00:00)", labels.get("Nowhere/Zone"));
  }

  @Test
  public void settingWifiStartsTheWifiSettings() {
    assertEquals("sucess", dart.invoke("nv_base", "settingWifi", null));
    assertEquals("android.settings.WIFI_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());
  }

  @Test
  public void theWifiNameIsTheConnectedOrTheConfiguredNetworks() {
    WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
    WifiInfo info = ShadowWifiInfo.newInstance();
    shadowOf(info).setSSID("Office");
    shadowOf(wifi).setConnectionInfo(info);
    assertEquals("Office", dart.invoke("nv_base", "getWifiName", null));

    // A fresh WifiInfo carries no known SSID, and the reply is expected to be the four-letter
    // string "null", not a null value.
    WifiInfo unknown = ShadowWifiInfo.newInstance();
    shadowOf(wifi).setConnectionInfo(unknown);
    assertEquals("null", dart.invoke("nv_base", "getWifiName", null));

    WifiConfiguration config = new WifiConfiguration();
    // Configured SSIDs are stored in quotes, and the reply is expected without them. The network
    // is found through the id that addNetwork returned, which the connection info now carries.
    config.SSID = "\"Lab\"";
    shadowOf(unknown).setNetworkId(wifi.addNetwork(config));
    assertEquals("Lab", dart.invoke("nv_base", "getWifiName", null));

    // On API 27 the name comes from the active network, and mobile data's extra info is its APN.
    ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo mobile = ShadowNetworkInfo.newInstance(DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED);
    shadowOf(mobile).setExtraInfo("internet.carrier");
    shadowOf(connectivity).setActiveNetworkInfo(mobile);
    int sdk = Build.VERSION.SDK_INT;
    // SDK_INT is final, so it is overridden through reflection. The finally block puts the old
    // level back so that a failed assertion does not leave later code seeing API 27.
    ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 27);
    try {
      // The expected name stays the configured one, so the mobile APN must not be reported as the
      // Wi-Fi name.
      assertEquals("Lab", dart.invoke("nv_base", "getWifiName", null));
    } finally {
      ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }
  }

  @Test
  public void initSensorsDataRegistersTheSuperProperties() throws Exception {
    // Success with a null value is expected. The super properties are registered afterwards, so
    // the test polls for up to ten seconds until platform_type is present before reading them.
    assertNull(dart.invoke("nv_base", "initSensorsData",
        Map.of("appName", "easypluto", "serverUrl", "http://127.0.0.1:8106/sa", "logEnable", false)));
    DartSide.idle(() -> SensorsDataAPI.sharedInstance().getSuperProperties().has("platform_type"), 10_000);
    JSONObject properties = SensorsDataAPI.sharedInstance().getSuperProperties();
    assertEquals("easypluto", properties.getString("app_name"));
    assertEquals("app", properties.getString("platform_type"));
  }

  @Test
  public void diskSpaceIsTheExternalStoragesInMegabytes() {
    // ShadowStatFs counts in 4096-byte blocks. 2*256*1024 blocks is 2048 MB total and 256*1024
    // available blocks is 1024 MB, while the 300*1024 free blocks would give 1200 MB, so free
    // space must come from the available count.
    ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 2 * 256 * 1024, 300 * 1024, 256 * 1024);
    assertEquals(1024.0, dart.invoke("nv_base", "getFreeDiskSpace", null));
    assertEquals(2048.0, dart.invoke("nv_base", "getTotalDiskSpace", null));
  }

  @Test
  public void enableDataCollectAndUnknownMethodsAreNotImplemented() {
    assertEquals(DartSide.NOT_IMPLEMENTED, dart.invoke("nv_base", "enableDataCollect", null));
    assertEquals(DartSide.NOT_IMPLEMENTED, dart.invoke("nv_base", "noSuchMethod", null));
  }

  @Test
  public void registerWithPutsAWorkingHandlerOnTheRegistrarsMessenger() {
    DartExecutor messenger = new DartExecutor();
    // The anonymous Registrar hands over the application and a separate DartExecutor, not the
    // activity's engine, so the final reply can only come from the handler that registerWith put
    // there.
    NvBasePlugin.registerWith(new PluginRegistry.Registrar() {
      @Override
      public Context context() {
        return app;
      }

      @Override
      public BinaryMessenger messenger() {
        return messenger;
      }
    });
    assertTrue(DartSide.invoke(messenger, "nv_base", "getTimezoneOffSetByIDs", Map.of("timeZoneIds", List.of("UTC"))) instanceof Map);
  }
}
