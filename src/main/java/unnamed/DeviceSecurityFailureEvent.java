/*
 * Immutable event that carries only a required device; equality and hashing use that device alone.
 */
package unnamed;

public final class DeviceSecurityFailureEvent extends DeviceReference {

  private final PairedDevice device;

  public DeviceSecurityFailureEvent(PairedDevice device) {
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
    return new StringBuilder(valueOf.length() + 35).append("DeviceSecurityFailureEvent{device=").append(valueOf).append("}").toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any DeviceReference with an equal device is treated as equal.
    if (o instanceof DeviceReference) {
      DeviceReference deviceReference = (DeviceReference) o;
      return this.device.equals(deviceReference.getDevice());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The hash depends on the device only, which matches equals.
    return device.hashCode() ^ 1000003;
  }
}
