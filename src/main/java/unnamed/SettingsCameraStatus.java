// The settings screen's view of the first paired camera: paired, connected, active, capturing.
package unnamed;

public abstract class SettingsCameraStatus {
  public abstract boolean paired();

  public abstract boolean connected();

  public abstract boolean active();

  public abstract boolean capturing();

  /** No camera: every flag false. */
  public static SettingsCameraStatus defaults() {
    return new CameraStatus(false, false, false, false);
  }

  public final boolean hasCamera() {
    return paired();
  }

  public final boolean isPaired() {
    return paired();
  }

  public final boolean isCameraPresent() {
    return paired();
  }

  public final boolean isConnected() {
    return connected();
  }

  /** A capturing camera is busy. */
  public final boolean isBusy() {
    return capturing();
  }
}
