/*
 * Immutable event that carries a device and its SessionMode2. Both values are required, are
 * exposed through the DeviceProfileRecord accessors, and drive equality and hashing.
 */
package unnamed;

public final class DeviceSessionModeChangedEvent extends DeviceProfileRecord {

  private final PairedDevice device;
  private final SessionMode2 sessionMode;

  public DeviceSessionModeChangedEvent(PairedDevice device, SessionMode2 sessionMode) {
    if (device == null) {
      throw new NullPointerException("Null device");
    }
    this.device = device;
    // The session mode is required, so getProfile and hashCode never have to handle null.
    if (sessionMode == null) {
      throw new NullPointerException("Null sessionMode");
    }
    this.sessionMode = sessionMode;
  }

  @Override
  public final PairedDevice getDevice() {
    return device;
  }

  @Override
  public final SessionMode2 getProfile() {
    // getProfile returns the session mode; no other accessor exposes it.
    return sessionMode;
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(device);
    String valueOf2 = String.valueOf(sessionMode);
    return new StringBuilder(valueOf.length() + 52 + valueOf2.length()).append("DeviceSessionModeChangedEvent{device=").append(valueOf).append(", sessionMode=").append(valueOf2).append("}").toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceProfileRecord) {
      DeviceProfileRecord deviceProfileRecord = (DeviceProfileRecord) o;
      // Matches any DeviceProfileRecord with an equal device and profile.
      return this.device.equals(deviceProfileRecord.getDevice()) && this.sessionMode.equals(deviceProfileRecord.getProfile());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hash is (deviceHash ^ 1000003) * 1000003 ^ modeHash, so both values contribute.
    return (device.hashCode() ^ 1000003) * 1000003 ^ sessionMode.hashCode();
  }
}
