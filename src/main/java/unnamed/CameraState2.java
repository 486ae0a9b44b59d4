package unnamed;

/** The camera state shown by the capturing status notification. */
public enum CameraState2 {
  /**
   * This is its own enum, separate from the ConnectionState and SystemState read from the camera.
   */
  DISCONNECTED,
  CONNECTING,
  CAPTURING,
  CAPTURING_TIMELAPSE,
  CAPTURING_ERROR,
  IDLE
}
