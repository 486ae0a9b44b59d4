/*
 * Abstract value of a PairedDevice, a flags byte and a ChargeState2 payload.
 */
package unnamed;

public abstract class DeviceFlagsPayload {
  public abstract PairedDevice getDevice();
  public abstract byte getFlags();
  public abstract ChargeState2 getPayload();
}
