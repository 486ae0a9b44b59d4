/*
 * Immutable event that carries a device and a session UUID. Both values are required, are exposed
 * through the DeviceUuidRecord accessors, and define equality and hashing.
 */
package unnamed;

import java.util.UUID;

public final class DeviceSessionChangedEvent extends DeviceUuidRecord {

  private final PairedDevice device;
  private final UUID sessionId;

  public DeviceSessionChangedEvent(PairedDevice device, UUID sessionId) {
    if (device == null) {
      throw new NullPointerException("Null device");
    }
    this.device = device;
    // Rejecting a null session id means getUuid never returns null.
    if (sessionId == null) {
      throw new NullPointerException("Null sessionId");
    }
    this.sessionId = sessionId;
  }

  @Override
  public final PairedDevice getDevice() {
    return device;
  }

  @Override
  public final UUID getUuid() {
    // getUuid returns the session id; equality with other records goes through this accessor.
    return sessionId;
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(device);
    String valueOf2 = String.valueOf(sessionId);
    return new StringBuilder(valueOf.length() + 46 + valueOf2.length()).append("DeviceSessionChangedEvent{device=").append(valueOf).append(", sessionId=").append(valueOf2).append("}").toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceUuidRecord) {
      DeviceUuidRecord deviceUuidRecord = (DeviceUuidRecord) o;
      // Matches any DeviceUuidRecord whose device and UUID are both equal; UUIDs compare by their
      // 128-bit value.
      return this.device.equals(deviceUuidRecord.getDevice()) && this.sessionId.equals(deviceUuidRecord.getUuid());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hash is (deviceHash ^ 1000003) * 1000003 ^ uuidHash, with overflow wrapping.
    return (device.hashCode() ^ 1000003) * 1000003 ^ sessionId.hashCode();
  }
}
