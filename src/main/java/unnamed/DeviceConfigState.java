/*
 * Abstract value pairing a PairedDevice with its ScanRequest config.
 */
package unnamed;

public abstract class DeviceConfigState {
  public abstract PairedDevice getDevice();
  public abstract ScanRequest getConfig();
}
