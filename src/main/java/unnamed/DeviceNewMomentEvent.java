/*
 * Immutable event that reports a new moment on a device, with its MomentId and a timestamp. All
 * three values are required and are exposed through the DeviceInfoRecord accessors. Equality and
 * hashing use all three.
 */
package unnamed;

public final class DeviceNewMomentEvent extends DeviceInfoRecord {

  private final PairedDevice device;
  private final MomentId moment;
  /**
   * The timestamp is a boxed Long so that it can be null-checked like the other fields, and it is
   * compared by value in equals.
   */
  private final Long timestampMillis;

  public DeviceNewMomentEvent(
      PairedDevice device,
      MomentId moment,
      Long timestampMillis) {
    if (device == null) {
      throw new NullPointerException("Null device");
    }
    this.device = device;
    if (moment == null) {
      throw new NullPointerException("Null moment");
    }
    this.moment = moment;
    // The timestamp is checked last; a null value fails even when device and moment are valid.
    if (timestampMillis == null) {
      throw new NullPointerException("Null timestampMillis");
    }
    this.timestampMillis = timestampMillis;
  }

  @Override
  public final PairedDevice getDevice() {
    return device;
  }

  @Override
  public final MomentId getInfo() {
    return moment;
  }

  @Override
  public final Long getId() {
    return timestampMillis;
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(device);
    String valueOf2 = String.valueOf(moment);
    String valueOf3 = String.valueOf(timestampMillis);
    return new StringBuilder(valueOf.length() + 56 + valueOf2.length() + valueOf3.length()).append("DeviceNewMomentEvent{device=").append(valueOf).append(", moment=").append(valueOf2).append(", timestampMillis=").append(valueOf3).append("}").toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceInfoRecord) {
      DeviceInfoRecord deviceInfoRecord = (DeviceInfoRecord) o;
      // Matches any DeviceInfoRecord whose device, info and id are equal; the Long values are
      // compared with equals, not by reference.
      return this.device.equals(deviceInfoRecord.getDevice()) && this.moment.equals(deviceInfoRecord.getInfo()) && this.timestampMillis.equals(deviceInfoRecord.getId());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Folds as ((d ^ 1000003) * 1000003 ^ m) * 1000003 ^ t, where t is Long.hashCode, the upper 32
    // bits XOR the lower 32 bits of the timestamp.
    return (((device.hashCode() ^ 1000003) * 1000003) ^ moment.hashCode()) * 1000003 ^ timestampMillis.hashCode();
  }
}
