/*
 * Abstract value pairing a PairedDevice with an OcclusionStatus.
 */
package unnamed;

public abstract class DeviceStatusRecord {
  public abstract PairedDevice getDevice();
  public abstract OcclusionStatus getStatus();
}
