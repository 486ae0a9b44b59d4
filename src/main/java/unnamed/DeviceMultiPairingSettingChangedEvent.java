/*
 * Immutable event that carries only a required device; equality and hashing depend solely on it.
 */
package unnamed;

public final class DeviceMultiPairingSettingChangedEvent extends DeviceHandle {

  private final PairedDevice device;

  public DeviceMultiPairingSettingChangedEvent(PairedDevice device) {
    if (device == null) {
      throw new NullPointerException("Null device");
    }
    this.device = device;
  }

  @Override
  public final PairedDevice getDevice() {
    return device;
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(device);
    return new StringBuilder(valueOf.length() + 46).append("DeviceMultiPairingSettingChangedEvent{device=").append(valueOf).append("}").toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any DeviceHandle with an equal device is treated as equal, whatever its concrete class.
    if (o instanceof DeviceHandle) {
      DeviceHandle deviceHandle = (DeviceHandle) o;
      return this.device.equals(deviceHandle.getDevice());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Only the device contributes to the hash, which is consistent with equals.
    return device.hashCode() ^ 1000003;
  }
}
