/*
 * Abstract device holder whose create factory returns a DeviceWifiStateChangedEvent.
 */
package unnamed;

public abstract class DeviceWrapper {
  public static DeviceWrapper create(PairedDevice device) {
    return new DeviceWifiStateChangedEvent(device);
  }

  public abstract PairedDevice getDevice();
}
