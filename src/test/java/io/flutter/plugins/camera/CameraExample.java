package io.flutter.plugins.camera;

import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.os.Looper;
import android.util.Range;

import io.flutter.plugins.camera.features.focusdistance.FocusDistanceFeature;
import io.flutter.plugins.camera.features.sensitivity.SensitivityFeature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/**
 * Example of the camera features: adds a camera to the CameraManager, sets a focus distance and an
 * ISO through the features, writes them into a capture request and prints what the request holds
 * and the range that each feature reports. Run: mvn -q test -Dtest=CameraExample
 */
@RunWith(RobolectricTestRunner.class)
public class CameraExample {

  /** Adds a camera with these characteristics (a null one is left out) to the CameraManager. */
  static CameraManager addCamera(String id, Float minimumFocusDistance, Range<Integer> sensitivityRange) {
    CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
    shadowOf(characteristics).set(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE, minimumFocusDistance);
    if (sensitivityRange != null) {
      shadowOf(characteristics).set(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE, sensitivityRange);
    }
    CameraManager manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
    shadowOf(manager).addCamera(id, characteristics);
    return manager;
  }

  /** Opens the camera and creates a preview capture request for it. */
  static CaptureRequest.Builder captureRequest(CameraManager manager, String id) throws Exception {
    CameraDevice[] opened = new CameraDevice[1];
    manager.openCamera(id, new CameraDevice.StateCallback() {
      @Override
      public void onOpened(CameraDevice camera) {
        opened[0] = camera;
      }

      @Override
      public void onDisconnected(CameraDevice camera) {
      }

      @Override
      public void onError(CameraDevice camera, int error) {
      }
    }, new Handler(Looper.getMainLooper()));
    shadowOf(Looper.getMainLooper()).idle();
    return opened[0].createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
  }

  @Test
  public void run() throws Exception {
    CameraManager manager = addCamera("0", 10f, new Range<>(100, 3200));
    CameraProperties properties = new CameraPropertiesImpl("0", manager);
    FocusDistanceFeature focusDistance = new FocusDistanceFeature(properties);
    SensitivityFeature sensitivity = new SensitivityFeature(properties);
    focusDistance.setValue(2.5f);
    sensitivity.setValue(400);

    CaptureRequest.Builder request = captureRequest(manager, "0");
    focusDistance.updateBuilder(request);
    sensitivity.updateBuilder(request);

    System.out.println(focusDistance.getDebugName() + ": LENS_FOCUS_DISTANCE = " + request.get(CaptureRequest.LENS_FOCUS_DISTANCE)
        + " diopters, min " + focusDistance.getFocusDistanceMin() + ", max " + focusDistance.getFocusDistanceMax());
    System.out.println(sensitivity.getDebugName() + ": SENSOR_SENSITIVITY = " + request.get(CaptureRequest.SENSOR_SENSITIVITY)
        + " ISO, min " + sensitivity.getSensitivityMin() + ", max " + sensitivity.getSensitivityMax());
  }
}
