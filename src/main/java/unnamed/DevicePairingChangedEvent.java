/*
 * Immutable, package-private event that pairs a required device with a paired flag, exposed
 * through DeviceFlagRecord.isEnabled.
 */
package unnamed;

final class DevicePairingChangedEvent extends DeviceFlagRecord {

  private final PairedDevice device;
  private final boolean paired;

  DevicePairingChangedEvent(PairedDevice device, boolean paired) {
    if (device == null) {
      throw new NullPointerException("Null device");
    }
    this.device = device;
    this.paired = paired;
  }

  @Override
  public final PairedDevice getDevice() {
    return device;
  }

  @Override
  public final boolean isEnabled() {
    // isEnabled reports whether the device is paired.
    return paired;
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(device);
    boolean z = paired;
    // The text labels the flag as isPaired, although the field is named paired.
    return new StringBuilder(valueOf.length() + 50).append("DevicePairingChangedEvent{device=").append(valueOf).append(", isPaired=").append(z).append("}").toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceFlagRecord) {
      DeviceFlagRecord deviceFlagRecord = (DeviceFlagRecord) o;
      // Matches any DeviceFlagRecord with an equal device and the same isEnabled value.
      return this.device.equals(deviceFlagRecord.getDevice()) && this.paired == deviceFlagRecord.isEnabled();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // 1231 and 1237 are the Boolean.hashCode values for true and false.
    return (device.hashCode() ^ 1000003) * 1000003 ^ (paired ? 1231 : 1237);
  }
}
