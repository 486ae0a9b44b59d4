/*
 * Immutable value class for four camera flags (paired, connected, active and capturing) that
 * implements the SettingsCameraStatus accessors with value-based equality, hashing and a readable
 * string.
 */
package unnamed;

final class CameraStatus extends SettingsCameraStatus {
  private final boolean paired;
  private final boolean connected;
  private final boolean active;
  private final boolean capturing;

  CameraStatus(boolean paired, boolean connected, boolean active, boolean capturing) {
    this.paired = paired;
    this.connected = connected;
    this.active = active;
    this.capturing = capturing;
  }

  @Override
  public final boolean paired() {
    return this.paired;
  }

  @Override
  public final boolean connected() {
    return this.connected;
  }

  @Override
  public final boolean active() {
    return this.active;
  }

  @Override
  public final boolean capturing() {
    return this.capturing;
  }

  @Override
  public final String toString() {
    boolean paired = this.paired;
    boolean connected = this.connected;
    boolean active = this.active;
    boolean capturing = this.capturing;
    // Output reads, for example, SettingsCameraStatus{paired=true, connected=false, active=false,
    // capturing=false}; 82 is only the builder's starting capacity.
    return new StringBuilder(82).append("SettingsCameraStatus{paired=").append(paired).append(", connected=").append(connected).append(", active=").append(active).append(", capturing=").append(capturing).append("}").toString();
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Any SettingsCameraStatus with the same four flag values counts as equal, since the other
    // object is compared through its accessors.
    if (obj instanceof SettingsCameraStatus) {
      SettingsCameraStatus other = (SettingsCameraStatus) obj;
      if (this.paired == other.paired() && this.connected == other.connected() && this.active == other.active() && this.capturing == other.capturing()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each flag contributes 1231 for true or 1237 for false, the same values Boolean.hashCode
    // uses. The flags are folded in a fixed order with XOR and multiplication by 1000003, so
    // swapping two flags' values changes the hash.
    int pairedHash = ((this.paired ? 1231 : 1237) ^ 1000003) * 1000003;
    int connectedHash = ((this.connected ? 1231 : 1237) ^ pairedHash) * 1000003;
    return ((this.active ? 1231 : 1237) ^ connectedHash) * 1000003 ^ (this.capturing ? 1231 : 1237);
  }
}
