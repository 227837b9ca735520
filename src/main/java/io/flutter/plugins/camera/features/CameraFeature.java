package io.flutter.plugins.camera.features;

import android.hardware.camera2.CaptureRequest;

import androidx.annotation.NonNull;

import io.flutter.plugins.camera.CameraProperties;

/**
 * A camera setting that reads the camera's characteristics and writes its value into every
 * capture request.
 *
 * @param <T> Type of the feature's value.
 */
public abstract class CameraFeature<T> {

  protected final CameraProperties cameraProperties;

  protected CameraFeature(@NonNull CameraProperties cameraProperties) {
    this.cameraProperties = cameraProperties;
  }

  /** Gets the name of the feature used for debugging. */
  @NonNull
  public abstract String getDebugName();

  /** Gets the current value of the feature. */
  public abstract T getValue();

  /** Sets a new value of the feature. */
  public abstract void setValue(T value);

  /** Reports whether the camera supports the feature. */
  public abstract boolean checkIsSupported();

  /** Writes the feature's value into the capture request. */
  public abstract void updateBuilder(CaptureRequest.Builder requestBuilder);
}
