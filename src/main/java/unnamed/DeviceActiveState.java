/*
 * Abstract value pairing a PairedDevice with an active flag.
 */
package unnamed;

public abstract class DeviceActiveState {
  public abstract PairedDevice getDevice();
  public abstract boolean isActive();
}
