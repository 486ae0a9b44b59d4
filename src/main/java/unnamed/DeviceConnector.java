// Hears a paired camera's GattConnection: once GATT is up it starts the device's profile on it; a GATT failure ends the connect attempt.
package unnamed;

public final class DeviceConnector {
  public final PairedDevice device;

  public DeviceConnector(PairedDevice device) {
    this.device = device;
  }

  /** GATT reached CONNECTED: open the control channel and run the handshake. */
  public void connect() {
    device.deviceProfile.connect(device.gattClient, device);
  }

  public void onConnectFailed(Exception error) {
    device.disconnect(error);
  }
}
