/*
 * Abstract value of a PairedDevice and an enabled flag; create builds a DevicePairingChangedEvent
 * instance.
 */
package unnamed;

public abstract class DeviceFlagRecord {
  public static DeviceFlagRecord create(PairedDevice device, boolean enabled) {
    return new DevicePairingChangedEvent(device, enabled);
  }

  public abstract PairedDevice getDevice();
  public abstract boolean isEnabled();
}
