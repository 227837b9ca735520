/*
 * Checks two camera features against a Robolectric camera that CameraExample adds with the given
 * characteristics. Each feature reads its range through CameraPropertiesImpl and writes its set
 * value into a preview capture request.
 */
package io.flutter.plugins.camera;

import static org.junit.Assert.assertEquals;

import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.util.Range;

import io.flutter.plugins.camera.features.focusdistance.FocusDistanceFeature;
import io.flutter.plugins.camera.features.sensitivity.SensitivityFeature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraFeaturesTest {

  @Test
  public void focusDistanceIsWrittenAndRangesFromInfinityToTheClosestFocus() throws Exception {
    CameraManager manager = CameraExample.addCamera("0", 10f, null);
    FocusDistanceFeature feature = new FocusDistanceFeature(new CameraPropertiesImpl("0", manager));
    feature.setValue(2.5f);
    CaptureRequest.Builder request = CameraExample.captureRequest(manager, "0");
    feature.updateBuilder(request);

    assertEquals(2.5f, request.get(CaptureRequest.LENS_FOCUS_DISTANCE), 0f);
    // Focus distance is in diopters, where 0 means infinity, so the range runs from 0 up to the
    // camera's minimum focus distance of 10 diopters, its closest focus.
    assertEquals(0f, feature.getFocusDistanceMin(), 0f);
    assertEquals(10f, feature.getFocusDistanceMax(), 0f);
  }

  @Test
  public void sensitivityIsWrittenAndRangesAsTheCameraReports() throws Exception {
    CameraManager manager = CameraExample.addCamera("1", 10f, new Range<>(100, 3200));
    SensitivityFeature feature = new SensitivityFeature(new CameraPropertiesImpl("1", manager));
    feature.setValue(400);
    CaptureRequest.Builder request = CameraExample.captureRequest(manager, "1");
    feature.updateBuilder(request);

    assertEquals(400, (int) request.get(CaptureRequest.SENSOR_SENSITIVITY));
    assertEquals(100, feature.getSensitivityMin());
    assertEquals(3200, feature.getSensitivityMax());
  }

  @Test
  public void sensitivityRangesFromZeroToZeroWhereTheCameraReportsNone() throws Exception {
    // This camera has no sensitivity range set, and both bounds are expected to fall back to 0.
    SensitivityFeature feature = new SensitivityFeature(new CameraPropertiesImpl("2", CameraExample.addCamera("2", 10f, null)));
    assertEquals(0, feature.getSensitivityMin());
    assertEquals(0, feature.getSensitivityMax());
  }
}
