package unnamed;

/** An enum representing the different filter types. */
public enum MomentFilterType {
  /** Shows all the moments if no filter is applied */
  NONE(CaptureMode.NONE),

  /** Shows the moments that are marked as "best". */
  BEST(CaptureMode.BEST),

  /** Shows the moments that contains a face. */
  FACE(CaptureMode.FACE),

  /** Shows the moments that contains a pet. */
  PET(CaptureMode.PET),

  /** Shows the moments that are manual captures. */
  MANUAL(CaptureMode.MANUAL),

  /** Shows the timelapse moments. */
  TIMELAPSE(CaptureMode.TIMELAPSE);

  /**
   * Each constant passes the CaptureMode constant of the same name.
   */
  MomentFilterType(CaptureMode captureMode) {}
}
