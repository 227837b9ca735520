/*
 * Drives the mapping_ocr channel as the Dart side would. The tests check that each known method
 * answers code "0" with data naming its native function and echoing reqData, and that an unknown
 * method is not implemented.
 */
package com.cydatra.mapping_ocr;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import nova.priv.hand.easypluto.DartSide;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MappingOcrPluginTest {
  private final DartSide dart = new DartSide();

  @Test
  public void eachOcrCallIsAnsweredByItsOwnNativeFunction() {
    // Each pair holds a channel method and the function name expected in its reply. The second
    // pair differs only in the case of its suffix, so the comparison checks that exact spelling.
    String[][] calls = {{"ledMappingOcr", "ledMappingOcr"}, {"ledMappingOcrLCD", "ledMappingOcrLcd"}, {"numMapping", "numMapping"}};
    for (String[] call : calls) {
      Map<?, ?> reply = (Map<?, ?>) dart.invoke("mapping_ocr", call[0], Map.of("reqData", "{\"img\":\"" + call[0] + "\"}"));
      assertEquals("0", reply.get("code"));
      JSONObject data = JSON.parseObject((String) reply.get("data"));
      assertEquals(call[1], data.getString("function"));
      // reqData must come back unchanged. Each call sends a distinct value, its own method name,
      // so an answer mixed up with another call would fail here.
      assertEquals("{\"img\":\"" + call[0] + "\"}", data.getString("reqData"));
    }
  }

  @Test
  public void unknownMethodsAreNotImplemented() {
    assertEquals(DartSide.NOT_IMPLEMENTED, dart.invoke("mapping_ocr", "ocr", Map.of()));
  }
}
