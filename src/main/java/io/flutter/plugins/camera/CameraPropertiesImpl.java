/*
 * Reads one camera's characteristics once, when constructed, and answers every property from that
 * cached CameraCharacteristics.
 */
package io.flutter.plugins.camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Range;

import androidx.annotation.NonNull;

/** Answers the camera properties from the CameraCharacteristics of one camera. */
public class CameraPropertiesImpl implements CameraProperties {
  private final CameraCharacteristics cameraCharacteristics;

  public CameraPropertiesImpl(@NonNull String cameraName, @NonNull CameraManager cameraManager)
      throws CameraAccessException {
    // This throws CameraAccessException if the camera service cannot be reached. Each later getter
    // reads only the stored object, and it returns null for any key the device does not report.
    this.cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraName);
  }

  @Override
  public Float getLensInfoMinimumFocusDistance() {
    return cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE);
  }

  @Override
  public Range<Integer> getSensitivityRange() {
    return cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE);
  }
}
