/*
 * Immutable event that carries a device together with a previous and a new session UUID. All three
 * values are required and checked in constructor order. They are exposed through the
 * DeviceUuidPair accessors, and equals and hashCode are built from them.
 */
package unnamed;

import java.util.UUID;

public final class DeviceCaptureSessionChangedEvent extends DeviceUuidPair {

  private final PairedDevice device;
  private final UUID previousSessionId;
  private final UUID newSessionId;

  public DeviceCaptureSessionChangedEvent(
      PairedDevice device,
      UUID previousSessionId,
      UUID newSessionId) {
    // Checks run in field order, so when several arguments are null the exception names the first
    // one, starting with device.
    if (device == null) {
      throw new NullPointerException("Null device");
    }
    this.device = device;
    if (previousSessionId == null) {
      throw new NullPointerException("Null previousSessionId");
    }
    this.previousSessionId = previousSessionId;
    if (newSessionId == null) {
      throw new NullPointerException("Null newSessionId");
    }
    this.newSessionId = newSessionId;
  }

  @Override
  public final PairedDevice getDevice() {
    return device;
  }

  @Override
  public final UUID getServiceUuid() {
    // The previous session id is exposed through getServiceUuid, and equals compares against that
    // accessor.
    return previousSessionId;
  }

  @Override
  public final UUID getCharacteristicUuid() {
    // The new session id is exposed through getCharacteristicUuid.
    return newSessionId;
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(device);
    String valueOf2 = String.valueOf(previousSessionId);
    String valueOf3 = String.valueOf(newSessionId);
    return new StringBuilder(valueOf.length() + 76 + valueOf2.length() + valueOf3.length()).append("DeviceCaptureSessionChangedEvent{device=").append(valueOf).append(", previousSessionId=").append(valueOf2).append(", newSessionId=").append(valueOf3).append("}").toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceUuidPair) {
      DeviceUuidPair deviceUuidPair = (DeviceUuidPair) o;
      // Equality holds against any DeviceUuidPair whose device and both UUIDs are equal, compared
      // position by position.
      return this.device.equals(deviceUuidPair.getDevice()) && this.previousSessionId.equals(deviceUuidPair.getServiceUuid()) && this.newSessionId.equals(deviceUuidPair.getCharacteristicUuid());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The fields are folded in order as ((d ^ 1000003) * 1000003 ^ p) * 1000003 ^ n, where d, p
    // and n are the three hashes; int overflow wraps silently, and swapping the two UUIDs usually
    // changes the result.
    return (((device.hashCode() ^ 1000003) * 1000003) ^ previousSessionId.hashCode()) * 1000003 ^ newSessionId.hashCode();
  }
}
