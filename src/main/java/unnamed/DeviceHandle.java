/*
 * Abstract holder that exposes only the PairedDevice it refers to.
 */
package unnamed;

public abstract class DeviceHandle {
  public abstract PairedDevice getDevice();
}
