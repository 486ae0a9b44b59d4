/*
 * Abstract value pairing a PairedDevice with its SessionMode2 profile.
 */
package unnamed;

public abstract class DeviceProfileRecord {
  public abstract PairedDevice getDevice();
  public abstract SessionMode2 getProfile();
}
