/*
 * Abstract value pairing a PairedDevice with a ready flag.
 */
package unnamed;

public abstract class DeviceReadyState {
  public abstract PairedDevice getDevice();
  public abstract boolean isReady();
}
