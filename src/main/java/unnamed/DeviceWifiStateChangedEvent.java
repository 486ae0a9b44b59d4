/*
 * Immutable, package-private event that carries only a required device, which alone defines
 * equality and hashing.
 */
package unnamed;

final class DeviceWifiStateChangedEvent extends DeviceWrapper {

  private final PairedDevice device;

  DeviceWifiStateChangedEvent(PairedDevice device) {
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
    return new StringBuilder(valueOf.length() + 36).append("DeviceWifiStateChangedEvent{device=").append(valueOf).append("}").toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any DeviceWrapper with an equal device is treated as equal.
    if (o instanceof DeviceWrapper) {
      DeviceWrapper deviceWrapper = (DeviceWrapper) o;
      return this.device.equals(deviceWrapper.getDevice());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Only the device affects the hash, which matches equals.
    return device.hashCode() ^ 1000003;
  }
}
