/*
 * Checks that starting MainActivity attaches the plugins and destroying it detaches them, judged
 * by what the channels answer before and after.
 */
package nova.priv.hand.easypluto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

  @Test
  public void startingMainActivityAttachesEveryPluginAndDestroyingItDetachesThem() {
    DartSide dart = new DartSide();
    for (String channel : new String[] {"nv_base", "viplexcoreplatform", "mapping_ocr"}) {
      // A platform-version reply on each channel shows that its plugin is attached.
      assertEquals("Android 15", dart.invoke(channel, "getPlatformVersion", null));
    }
    // A login request on the basic channel is expected to come back as two messages.
    assertEquals(2, dart.send(Map.of("requestKey", "k", "methodName", "nvLogin", "requestData", "{}")).size());

    dart.activity.pause().stop().destroy();

    // After destruction, these channels answer as not implemented and the basic channel sends
    // nothing back.
    assertEquals(DartSide.NOT_IMPLEMENTED, dart.invoke("viplexcoreplatform", "getPlatformVersion", null));
    assertEquals(DartSide.NOT_IMPLEMENTED, dart.invoke("mapping_ocr", "getPlatformVersion", null));
    assertTrue(dart.send(Map.of("requestKey", "k", "methodName", "nvLogin", "requestData", "{}")).isEmpty());
    // nv_base keeps its handler, but its worker pool is gone with the engine.
    assertTrue(dart.invoke("nv_base", "querySystemPictures", null) instanceof DartSide.Failure);
  }
}
