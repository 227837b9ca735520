package io.flutter.plugins.camera.features.focusdistance;

import android.hardware.camera2.CaptureRequest;

import androidx.annotation.NonNull;

import io.flutter.plugins.camera.CameraProperties;
import io.flutter.plugins.camera.features.CameraFeature;

/**
 * Manual lens focus distance, written into every capture request. Camera2 measures it in diopters,
 * 1/metres, and applies it only while autofocus is off.
 */
public class FocusDistanceFeature extends CameraFeature<Float> {

  /**
   * 0 diopters means focus at infinity.
   */
  private float currentSetting = 0;

  /**
   * Creates a new instance of the {@link FocusDistanceFeature}.
   *
   * @param cameraProperties Collection of characteristics for the current camera device.
   */
  public FocusDistanceFeature(@NonNull CameraProperties cameraProperties) {
    super(cameraProperties);
  }

  /**
   * Gets the current focus distance.
   *
   * @return The current focus distance.
   */
  @NonNull
  @Override
  public Float getValue() {
    return currentSetting;
  }

  /**
   * Sets the new focus distance.
   *
   * @param distance New focus distance.
   */
  @Override
  public void setValue(@NonNull Float distance) {
    this.currentSetting = distance;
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
    return "FocusDistanceFeature";
  }

  /**
   * Updates the builder settings with the chosen focus distance.
   *
   * @param requestBuilder The reference to the request builder where to update the focus distance.
   */
  @Override
  public void updateBuilder(CaptureRequest.Builder requestBuilder) {
    // checkIsSupported always returns true, so the focus distance is always set.
    if (!checkIsSupported()) {
      return;
    }

    requestBuilder.set(CaptureRequest.LENS_FOCUS_DISTANCE, this.currentSetting);
  }

  /**
   * Gets the minimum supported focus distance.
   *
   * @return The minimum focus distance supported by this device.
   */
  public float getFocusDistanceMin() {
    // 0 diopters, focus at infinity.
    return 0f;
  }

  /**
   * Gets the maximum supported focus distance.
   *
   * @return The maximum focus distance supported by this device.
   */
  public float getFocusDistanceMax() {
    // The closest focus distance in diopters; for example, 10 means 0.1 m.
    return this.cameraProperties.getLensInfoMinimumFocusDistance();
  }
}
