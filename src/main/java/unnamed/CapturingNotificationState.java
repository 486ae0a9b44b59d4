package unnamed;

/** The state of the capturing status notification from the CapturingNotificationService. */
public abstract class CapturingNotificationState {

  /**
   * Package-private constructor. Instances are CapturingNotificationStateValue, made through
   * CapturingNotificationStateBuilder.
   */
  CapturingNotificationState() {}

  public abstract BatteryState getBatteryState();

  public abstract StorageState getStorageState();

  public abstract OcclusionState getOcclusionState();

  public abstract CameraState2 getCameraState();

  public abstract CapturingErrorState getCapturingErrorState();

  public abstract CapturingNotificationStateBuilder toBuilder();
}
