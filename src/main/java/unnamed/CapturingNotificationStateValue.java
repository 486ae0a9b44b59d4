/*
 * Immutable value form of CapturingNotificationState, created by the builder's build method. It
 * holds the five states, compares and hashes by all of them, and prints them in a fixed labelled
 * form. toBuilder returns to a builder so a changed copy can be made.
 */
package unnamed;

final class CapturingNotificationStateValue extends CapturingNotificationState {
  private final BatteryState batteryState;
  private final StorageState storageState;
  private final OcclusionState occlusionState;
  private final CameraState2 cameraState;
  private final CapturingErrorState capturingErrorState;

  /**
   * Stores the arguments as given, with no null checks. Non-null values are guaranteed by build,
   * and equals and hashCode would throw on a null field.
   */
  CapturingNotificationStateValue(BatteryState batteryState, StorageState storageState, OcclusionState occlusionState, CameraState2 cameraState, CapturingErrorState capturingErrorState) {
    this.batteryState = batteryState;
    this.storageState = storageState;
    this.occlusionState = occlusionState;
    this.cameraState = cameraState;
    this.capturingErrorState = capturingErrorState;
  }

  public final BatteryState getBatteryState() {
    return this.batteryState;
  }

  public final StorageState getStorageState() {
    return this.storageState;
  }

  public final OcclusionState getOcclusionState() {
    return this.occlusionState;
  }

  public final CameraState2 getCameraState() {
    return this.cameraState;
  }

  public final CapturingErrorState getCapturingErrorState() {
    return this.capturingErrorState;
  }

  public final String toString() {
    String valueOf = String.valueOf(this.batteryState);
    String valueOf2 = String.valueOf(this.storageState);
    String valueOf3 = String.valueOf(this.occlusionState);
    String valueOf4 = String.valueOf(this.cameraState);
    String valueOf5 = String.valueOf(this.capturingErrorState);
    // Presizes the buffer to 109 fixed characters of labels and punctuation (40+15+17+14+22+1)
    // plus each value's text length, so the appends never grow it.
    return new StringBuilder(String.valueOf(valueOf).length() + 109 + String.valueOf(valueOf2).length() + String.valueOf(valueOf3).length() + String.valueOf(valueOf4).length() + String.valueOf(valueOf5).length()).append("CapturingNotificationState{batteryState=").append(valueOf).append(", storageState=").append(valueOf2).append(", occlusionState=").append(valueOf3).append(", cameraState=").append(valueOf4).append(", capturingErrorState=").append(valueOf5).append("}").toString();
  }

  public final boolean equals(Object obj) {
    boolean z = true;
    if (obj != this) {
      if (obj instanceof CapturingNotificationState) {
        CapturingNotificationState otherCapturingNotificationState = (CapturingNotificationState) obj;
        // Accepts any CapturingNotificationState, not just this class, and compares the fields
        // through its getters, so any two implementations with the same five values are equal.
        z = this.batteryState.equals(otherCapturingNotificationState.getBatteryState()) && this.storageState.equals(otherCapturingNotificationState.getStorageState()) && this.occlusionState.equals(otherCapturingNotificationState.getOcclusionState()) && this.cameraState.equals(otherCapturingNotificationState.getCameraState()) && this.capturingErrorState.equals(otherCapturingNotificationState.getCapturingErrorState());
      } else {
        z = false;
      }
    }
    return z;
  }

  public final int hashCode() {
    // Folds the field hashes in declaration order: starting from 1000003 XOR the battery hash,
    // each step multiplies by 1000003 and XORs in the next hash. Equal states therefore get equal
    // hashes.
    return ((((((((this.batteryState.hashCode() ^ 1000003) * 1000003) ^ this.storageState.hashCode()) * 1000003) ^ this.occlusionState.hashCode()) * 1000003) ^ this.cameraState.hashCode()) * 1000003) ^ this.capturingErrorState.hashCode();
  }

  /**
   * Returns a builder preloaded with all five values; changing one and building gives a modified
   * copy while this object stays unchanged.
   */
  public final CapturingNotificationStateBuilder toBuilder() {
    return new CapturingNotificationStateBuilder(this, (byte) 0);
  }
}
