package unnamed;

/** Contains the states that the app is aware of that may interrupt the capture system. */
public enum CapturingErrorState {
  /**
   * NONE stands in for no error, because the builder rejects null.
   */
  NONE,
  CRITICAL_STORAGE,
  CRITICAL_BATTERY,
  LONG_OCCLUSION
}
