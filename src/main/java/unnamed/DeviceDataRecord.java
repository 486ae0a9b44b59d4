/*
 * Abstract value of a PairedDevice, a flags byte and StorageState3 data.
 */
package unnamed;

public abstract class DeviceDataRecord {
  public abstract PairedDevice getDevice();
  public abstract byte getFlags();
  public abstract StorageState3 getData();
}
