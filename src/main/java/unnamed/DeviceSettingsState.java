/*
 * Abstract value of a PairedDevice and a BluetoothState; getState is a final alias that returns
 * getSettings.
 */
package unnamed;

public abstract class DeviceSettingsState {
  public abstract PairedDevice getDevice();
  public abstract BluetoothState getSettings();

  /** The new connection state (getSettings). */
  public final BluetoothState getState() {
    return getSettings();
  }
}
