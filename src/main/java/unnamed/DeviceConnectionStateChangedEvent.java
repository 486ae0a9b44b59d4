/*
 * Immutable event that reports a device's new BluetoothState. Both values are required, are
 * exposed through the DeviceSettingsState accessors, and together define equality and hashing.
 */
package unnamed;

public final class DeviceConnectionStateChangedEvent extends DeviceSettingsState {

  private final PairedDevice device;
  private final BluetoothState connectionState;

  public DeviceConnectionStateChangedEvent(
      PairedDevice device,
      BluetoothState connectionState) {
    if (device == null) {
      throw new NullPointerException("Null device");
    }
    this.device = device;
    // Rejecting a null state means equals and hashCode can call connectionState directly.
    if (connectionState == null) {
      throw new NullPointerException("Null connectionState");
    }
    this.connectionState = connectionState;
  }

  @Override
  public final PairedDevice getDevice() {
    return device;
  }

  @Override
  public final BluetoothState getSettings() {
    // getSettings returns the connection state; it is the only accessor for that value.
    return connectionState;
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(device);
    String valueOf2 = String.valueOf(connectionState);
    return new StringBuilder(valueOf.length() + 60 + valueOf2.length()).append("DeviceConnectionStateChangedEvent{device=").append(valueOf).append(", connectionState=").append(valueOf2).append("}").toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceSettingsState) {
      DeviceSettingsState deviceSettingsState = (DeviceSettingsState) o;
      // Matches any DeviceSettingsState whose device and settings are equal to this event's device
      // and connection state.
      return this.device.equals(deviceSettingsState.getDevice()) && this.connectionState.equals(deviceSettingsState.getSettings());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Combines as (deviceHash ^ 1000003) * 1000003 ^ stateHash, so both values affect the result.
    return (device.hashCode() ^ 1000003) * 1000003 ^ connectionState.hashCode();
  }
}
