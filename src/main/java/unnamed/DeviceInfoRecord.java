/*
 * Abstract value of a PairedDevice, a MomentId and a boxed Long id.
 */
package unnamed;

public abstract class DeviceInfoRecord {
  public abstract PairedDevice getDevice();
  public abstract MomentId getInfo();
  public abstract Long getId();
}
