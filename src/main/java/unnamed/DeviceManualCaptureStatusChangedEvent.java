/*
 * Immutable event that carries a device and a ScanRequest describing a manual capture status. Both
 * values are required, are exposed through the DeviceConfigState accessors, and drive equality and
 * hashing.
 */
package unnamed;

public final class DeviceManualCaptureStatusChangedEvent extends DeviceConfigState {

  private final PairedDevice device;
  private final ScanRequest status;

  public DeviceManualCaptureStatusChangedEvent(PairedDevice device, ScanRequest status) {
    if (device == null) {
      throw new NullPointerException("Null device");
    }
    this.device = device;
    // The status is required, so getConfig never returns null.
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
  }

  @Override
  public final PairedDevice getDevice() {
    return device;
  }

  @Override
  public final ScanRequest getConfig() {
    // getConfig exposes the status; equality with other DeviceConfigState objects goes through
    // this accessor.
    return status;
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(device);
    String valueOf2 = String.valueOf(status);
    return new StringBuilder(valueOf.length() + 55 + valueOf2.length()).append("DeviceManualCaptureStatusChangedEvent{device=").append(valueOf).append(", status=").append(valueOf2).append("}").toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceConfigState) {
      DeviceConfigState deviceConfigState = (DeviceConfigState) o;
      // Matches any DeviceConfigState whose device and config both compare equal.
      return this.device.equals(deviceConfigState.getDevice()) && this.status.equals(deviceConfigState.getConfig());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hash is (deviceHash ^ 1000003) * 1000003 ^ statusHash, with int overflow wrapping.
    return (device.hashCode() ^ 1000003) * 1000003 ^ status.hashCode();
  }
}
