/*
 * Abstract value pairing a PairedDevice with an enabled flag.
 */
package unnamed;

public abstract class DeviceEnabledState {
  public abstract PairedDevice getDevice();
  public abstract boolean isEnabled();
}
