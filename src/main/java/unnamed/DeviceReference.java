/*
 * Abstract reference that exposes only the PairedDevice it wraps.
 */
package unnamed;

public abstract class DeviceReference {
  public abstract PairedDevice getDevice();
}
