/*
 * Abstract value pairing a PairedDevice with a SystemState2 result.
 */
package unnamed;

public abstract class DeviceResultRecord {
  public abstract PairedDevice getDevice();
  public abstract SystemState2 getResult();
}
