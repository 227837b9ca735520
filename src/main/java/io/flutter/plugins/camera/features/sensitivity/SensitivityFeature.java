package io.flutter.plugins.camera.features.sensitivity;

import android.hardware.camera2.CaptureRequest;
import android.util.Range;

import androidx.annotation.NonNull;

import io.flutter.plugins.camera.CameraProperties;
import io.flutter.plugins.camera.features.CameraFeature;

/**
 * Manual sensor sensitivity (ISO), written into every capture request. Camera2 applies it only
 * while auto-exposure is off.
 */
public class SensitivityFeature extends CameraFeature<Integer> {

  /**
   * 0 until setValue is called. That value is sent as is.
   */
  private int currentSetting = 0;

  /**
   * Creates a new instance of the {@link SensitivityFeature}.
   *
   * @param cameraProperties Collection of characteristics for the current camera device.
   */
  public SensitivityFeature(@NonNull CameraProperties cameraProperties) {
    super(cameraProperties);
  }

  /**
   * Gets the current sensitivity.
   *
   * @return The current sensitivity.
   */
  @NonNull
  @Override
  public Integer getValue() {
    return currentSetting;
  }

  /**
   * Sets the new sensitivity.
   *
   * @param sensitivity New sensitivity.
   */
  @Override
  public void setValue(@NonNull Integer sensitivity) {
    this.currentSetting = sensitivity;
  }

  /**
   * Reports whether this feature is supported.
   *
   * @return Always returns true.
   */
  @Override
  public boolean checkIsSupported() {
    return true;
  }

  /**
   * Gets the name of the feature used for debugging.
   *
   * @return Descriptive name of the feature.
   */
  @NonNull
  @Override
  public String getDebugName() {
    return "SensitivityFeature";
  }

  /**
   * Updates the builder settings with the chosen sensitivity.
   *
   * @param requestBuilder The reference to the request builder where to update the sensitivity.
   */
  @Override
  public void updateBuilder(CaptureRequest.Builder requestBuilder) {
    if (!checkIsSupported()) {
      return;
    }

    // checkIsSupported always returns true, so the value is always set. It is written without
    // clamping to getSensitivityMin() and getSensitivityMax().
    requestBuilder.set(CaptureRequest.SENSOR_SENSITIVITY, this.currentSetting);
  }

  /**
   * Gets the minimum supported sensitivity.
   *
   * @return The minimum sensitivity supported by this device.
   */
  public long getSensitivityMin() {
    Range<Integer> range = this.cameraProperties.getSensitivityRange();
    // With no reported range, both bounds read as 0, so callers see a 0 to 0 range.
    if (range == null) return 0;
    // The Integer bound is widened to long for the return type.
    return range.getLower();
  }

  /**
   * Gets the maximum supported sensitivity.
   *
   * @return The maximum sensitivity supported by this device.
   */
  public long getSensitivityMax() {
    Range<Integer> range = this.cameraProperties.getSensitivityRange();
    if (range == null) return 0;
    return range.getUpper();
  }
}
