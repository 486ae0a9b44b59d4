/*
 * Immutable event that carries a device and its OcclusionStatus. Both values are required, are
 * exposed through the DeviceStatusRecord accessors, and define equality and hashing.
 */
package unnamed;

public final class DeviceOcclusionChangedEvent extends DeviceStatusRecord {

  private final PairedDevice device;
  private final OcclusionStatus occlusionStatus;

  public DeviceOcclusionChangedEvent(
      PairedDevice device,
      OcclusionStatus occlusionStatus) {
    if (device == null) {
      throw new NullPointerException("Null device");
    }
    this.device = device;
    // A null status throws here, so equals and hashCode can dereference occlusionStatus safely.
    if (occlusionStatus == null) {
      throw new NullPointerException("Null occlusionStatus");
    }
    this.occlusionStatus = occlusionStatus;
  }

  @Override
  public final PairedDevice getDevice() {
    return device;
  }

  @Override
  public final OcclusionStatus getStatus() {
    // getStatus returns the occlusion status; other DeviceStatusRecord types are compared through
    // this accessor.
    return occlusionStatus;
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(device);
    String valueOf2 = String.valueOf(occlusionStatus);
    return new StringBuilder(valueOf.length() + 54 + valueOf2.length()).append("DeviceOcclusionChangedEvent{device=").append(valueOf).append(", occlusionStatus=").append(valueOf2).append("}").toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceStatusRecord) {
      DeviceStatusRecord deviceStatusRecord = (DeviceStatusRecord) o;
      // Matches any DeviceStatusRecord with an equal device and status.
      return this.device.equals(deviceStatusRecord.getDevice()) && this.occlusionStatus.equals(deviceStatusRecord.getStatus());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hash is (deviceHash ^ 1000003) * 1000003 ^ statusHash, so equal pairs always hash alike.
    return (device.hashCode() ^ 1000003) * 1000003 ^ occlusionStatus.hashCode();
  }
}
