package unnamed;

public abstract class DeviceSettingsState {
  public abstract PairedDevice getDevice();
  public abstract BluetoothState getSettings();
}
