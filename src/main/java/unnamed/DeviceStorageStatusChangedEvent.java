/*
 * Immutable event that reports a device's storage level as a byte together with a StorageState3.
 * The device and state are required, while the level is a primitive. All three are exposed through
 * the DeviceDataRecord accessors and used in equality and hashing.
 */
package unnamed;

public final class DeviceStorageStatusChangedEvent extends DeviceDataRecord {

  private final PairedDevice device;
  /**
   * The byte holds -128 to 127, and callers must keep any level they pass within that range.
   */
  private final byte storageLevel;
  private final StorageState3 storageState;

  public DeviceStorageStatusChangedEvent(
      PairedDevice device,
      byte storageLevel,
      StorageState3 storageState) {
    if (device == null) {
      throw new NullPointerException("Null device");
    }
    this.device = device;
    // The level is a primitive, so it needs no null check and is stored as given.
    this.storageLevel = storageLevel;
    if (storageState == null) {
      throw new NullPointerException("Null storageState");
    }
    this.storageState = storageState;
  }

  @Override
  public final PairedDevice getDevice() {
    return device;
  }

  @Override
  public final byte getFlags() {
    return storageLevel;
  }

  @Override
  public final StorageState3 getData() {
    return storageState;
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(device);
    // Widening to int makes append print the level as a decimal number, such as 42.
    int i = storageLevel;
    String valueOf2 = String.valueOf(storageState);
    return new StringBuilder(valueOf.length() + 74 + valueOf2.length()).append("DeviceStorageStatusChangedEvent{device=").append(valueOf).append(", storageLevel=").append(i).append(", storageState=").append(valueOf2).append("}").toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceDataRecord) {
      DeviceDataRecord deviceDataRecord = (DeviceDataRecord) o;
      // The byte is compared with == against getFlags, and the device and state are compared with
      // equals.
      return this.device.equals(deviceDataRecord.getDevice()) && this.storageLevel == deviceDataRecord.getFlags() && this.storageState.equals(deviceDataRecord.getData());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The byte is sign-extended before the XOR; for example, a level of -1 becomes 0xFFFFFFFF and
    // flips every bit of the device part.
    return ((device.hashCode() ^ 1000003) * 1000003 ^ storageLevel) * 1000003 ^ storageState.hashCode();
  }
}
