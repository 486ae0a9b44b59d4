/*
 * Abstract value of a PairedDevice, a ThrottleReason state and a completion flag.
 */
package unnamed;

public abstract class DeviceCompletionRecord {
  public abstract PairedDevice getDevice();
  public abstract ThrottleReason getState();
  public abstract boolean isComplete();
}
