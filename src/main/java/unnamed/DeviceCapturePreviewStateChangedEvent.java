/*
 * Immutable event that carries one required PairedDevice; equality and hashing depend on that
 * device alone.
 */
package unnamed;

final class DeviceCapturePreviewStateChangedEvent extends DeviceHolder {

  private final PairedDevice device;

  DeviceCapturePreviewStateChangedEvent(PairedDevice device) {
    // A null device is rejected here, so getDevice, equals and hashCode can dereference the field
    // without checks.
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
    // The 46 is only an initial capacity guess for the fixed text; StringBuilder grows if it is
    // too small.
    return new StringBuilder(valueOf.length() + 46).append("DeviceCapturePreviewStateChangedEvent{device=").append(valueOf).append("}").toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any DeviceHolder with an equal device counts as equal, not only instances of this class.
    if (o instanceof DeviceHolder) {
      DeviceHolder deviceHolder = (DeviceHolder) o;
      return this.device.equals(deviceHolder.getDevice());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // XOR with 1000003 keeps the hash equal for equal devices, which matches equals.
    return device.hashCode() ^ 1000003;
  }
}
