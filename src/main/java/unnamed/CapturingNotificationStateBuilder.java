/*
 * Mutable builder for the five-part capturing notification state. Fields start null and are filled
 * one at a time through setters that reject null, or all at once by copying an existing state.
 * build then checks that all five are set and returns an immutable
 * CapturingNotificationStateValue. The public fields can also be assigned directly, which skips
 * the setter null checks, but build still catches any field left null.
 */
package unnamed;

public class CapturingNotificationStateBuilder {
  public BatteryState batteryState;
  public StorageState storageState;
  public OcclusionState occlusionState;
  public CameraState2 cameraState;
  public CapturingErrorState capturingErrorState;

  CapturingNotificationStateBuilder() {}

  /**
   * The byte argument is ignored; this acts exactly like the no-argument constructor.
   */
  public CapturingNotificationStateBuilder(byte unused) {
    this();
  }

  /**
   * Copies all five values, so building straight away yields a state equal to the source.
   */
  CapturingNotificationStateBuilder(CapturingNotificationState source) {
    this();
    batteryState = source.getBatteryState();
    storageState = source.getStorageState();
    occlusionState = source.getOcclusionState();
    cameraState = source.getCameraState();
    capturingErrorState = source.getCapturingErrorState();
  }

  /**
   * Called by CapturingNotificationStateValue.toBuilder; the byte argument is ignored.
   */
  CapturingNotificationStateBuilder(CapturingNotificationState source, byte unused) {
    this(source);
  }

  public CapturingNotificationStateBuilder setBatteryState(BatteryState batteryState) {
    if (batteryState == null) {
      throw new NullPointerException("Null batteryState");
    }
    this.batteryState = batteryState;
    return this;
  }

  public CapturingNotificationStateBuilder setStorageState(StorageState storageState) {
    if (storageState == null) {
      throw new NullPointerException("Null storageState");
    }
    this.storageState = storageState;
    return this;
  }

  public CapturingNotificationStateBuilder setOcclusionState(
      OcclusionState occlusionState) {
    if (occlusionState == null) {
      throw new NullPointerException("Null occlusionState");
    }
    this.occlusionState = occlusionState;
    return this;
  }

  public CapturingNotificationStateBuilder setCameraState(CameraState2 cameraState) {
    if (cameraState == null) {
      throw new NullPointerException("Null cameraState");
    }
    this.cameraState = cameraState;
    return this;
  }

  public CapturingNotificationStateBuilder setCapturingErrorState(
      CapturingErrorState capturingErrorState) {
    if (capturingErrorState == null) {
      throw new NullPointerException("Null capturingErrorState");
    }
    this.capturingErrorState = capturingErrorState;
    return this;
  }

  public CapturingNotificationState build() {
    // Each unset property appends its name with a leading space, so one exception names all of
    // them. For example, unset battery and camera states give "Missing required properties:
    // batteryState cameraState".
    String missing = "";
    if (batteryState == null) {
      missing = missing.concat(" batteryState");
    }
    if (storageState == null) {
      missing = missing.concat(" storageState");
    }
    if (occlusionState == null) {
      missing = missing.concat(" occlusionState");
    }
    if (cameraState == null) {
      missing = missing.concat(" cameraState");
    }
    if (capturingErrorState == null) {
      missing = missing.concat(" capturingErrorState");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:".concat(missing));
    }
    return new CapturingNotificationStateValue(
        batteryState, storageState, occlusionState, cameraState, capturingErrorState);
  }
}
