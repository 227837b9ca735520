/*
 * Checks how the viplexcoreplatform channel and the basic channel answer Dart. Method calls reply
 * with a map whose data is a JSON string naming the native function that ran, and streamed
 * requests come back as several messages on the basic channel.
 */
package com.cydatra.viplexcoreplatform;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

import nova.priv.hand.easypluto.DartSide;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViplexcoreplatformPluginTest {
  private final DartSide dart = new DartSide();

  /**
   * Each successful reply carries code "0", and its data string is parsed with fastjson so its
   * fields can be checked.
   */
  private JSONObject data(Object reply) {
    Map<?, ?> map = (Map<?, ?>) reply;
    assertEquals("0", map.get("code"));
    return JSON.parseObject((String) map.get("data"));
  }

  @Test
  public void aMethodCallIsAnsweredOnceByTheNativeFunctionBehindItsName() {
    JSONObject logout = data(dart.invoke("viplexcoreplatform", "nvLogOut", Map.of("options", "{\"sn\":\"A1\"}")));
    assertEquals("nvLogoutAsync", logout.getString("function"));
    assertEquals("{\"sn\":\"A1\"}", logout.getString("options"));

    JSONObject find = data(dart.invoke("viplexcoreplatform", "nvFindAllTerminals", Map.of("options", "{}")));
    assertEquals("nvFindAllTerminalsAsync", find.getString("function"));
    // With "{}" as options, the reply is expected to carry no options field at all.
    assertEquals(null, find.get("options"));
  }

  @Test
  public void nvInitSdkAnswersTheReturnValueAsAString() {
    assertEquals("0", dart.invoke("viplexcoreplatform", "nvInitSDK", Map.of("options", "{}", "credentials", "c")));
  }

  @Test
  public void unknownMethodsAreNotImplemented() {
    assertEquals(DartSide.NOT_IMPLEMENTED, dart.invoke("viplexcoreplatform", "nvNoSuchFunction", Map.of()));
  }

  @Test
  public void aStreamedRequestGetsEachMessageUnderItsOwnRequestKeyAndNoneForTheEnd() {
    // send collects basic-channel messages until 300 ms pass without a new one, so the two
    // requests are read one after the other and their messages cannot mix.
    List<Object> first = dart.send(Map.of("requestKey", "a", "methodName", "nvUploadProgram", "requestData", "{\"p\":1}"));
    List<Object> second = dart.send(Map.of("requestKey", "b", "methodName", "nvSearchTerminal", "requestData", "{}"));

    assertEquals(2, first.size());
    assertEquals(2, second.size());
    for (int step = 0; step < 2; step++) {
      assertEquals("a", ((Map<?, ?>) first.get(step)).get("requestKey"));
      assertEquals("b", ((Map<?, ?>) second.get(step)).get("requestKey"));
      // Steps count from 1, and exactly two messages per request are expected, with no extra one
      // marking the end.
      assertEquals(step + 1, data(first.get(step)).getIntValue("step"));
    }
    assertEquals("nvUploadProgram", data(first.get(0)).getString("function"));
    assertEquals("nvSearchTerminalAsync", data(second.get(1)).getString("function"));
  }
}
