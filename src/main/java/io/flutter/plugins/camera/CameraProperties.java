package io.flutter.plugins.camera;

import android.util.Range;

/** The characteristics of one camera device that the camera features read. */
public interface CameraProperties {

  /** The closest focus distance in diopters, from LENS_INFO_MINIMUM_FOCUS_DISTANCE. */
  Float getLensInfoMinimumFocusDistance();

  /** The supported ISO range, from SENSOR_INFO_SENSITIVITY_RANGE; null where none is reported. */
  Range<Integer> getSensitivityRange();
}
