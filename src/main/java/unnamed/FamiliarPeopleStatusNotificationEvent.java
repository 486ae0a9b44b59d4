/*
 * Immutable FamiliarPeopleStatusEvent that holds a required device and an optional import status,
 * with value-based toString, equals and hashCode.
 */
package unnamed;

public final class FamiliarPeopleStatusNotificationEvent extends FamiliarPeopleStatusEvent {
  private final PairedDevice device;
  private final DeviceStatus lastFamiliarPeopleImportTime;

  /**
   * A null device throws NullPointerException here, so equals and hashCode can dereference it
   * without checks. lastFamiliarPeopleImportTime may be null.
   */
  public FamiliarPeopleStatusNotificationEvent(
      PairedDevice device, DeviceStatus lastFamiliarPeopleImportTime) {
    if (device == null) {
      throw new NullPointerException("Null device");
    }
    this.device = device;
    this.lastFamiliarPeopleImportTime = lastFamiliarPeopleImportTime;
  }

  @Override
  public final PairedDevice getDevice() {
    return this.device;
  }

  @Override
  public final DeviceStatus getLastFamiliarPeopleImportTime() {
    return this.lastFamiliarPeopleImportTime;
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(this.device);
    String valueOf2 = String.valueOf(this.lastFamiliarPeopleImportTime);
    return new StringBuilder(String.valueOf(valueOf).length() + 77 + String.valueOf(valueOf2).length())
        .append("FamiliarPeopleStatusNotificationEvent{device=").append(valueOf)
        .append(", lastFamiliarPeopleImportTime=").append(valueOf2).append("}")
        .toString();
  }

  /**
   * Equality accepts any FamiliarPeopleStatusEvent, not only this class, and compares through the
   * accessors. Two null import times count as equal.
   */
  @Override
  public final boolean equals(Object obj) {
    boolean z;
    if (obj != this) {
      if (!(obj instanceof FamiliarPeopleStatusEvent)) {
        z = false;
      } else {
        FamiliarPeopleStatusEvent familiarPeopleStatusEvent =
            (FamiliarPeopleStatusEvent) obj;
        z = this.device.equals(familiarPeopleStatusEvent.getDevice()) && (this.lastFamiliarPeopleImportTime == null ? familiarPeopleStatusEvent.getLastFamiliarPeopleImportTime() == null : this.lastFamiliarPeopleImportTime.equals(familiarPeopleStatusEvent.getLastFamiliarPeopleImportTime()));
      }
    } else {
      z = true;
    }
    return z;
  }

  /**
   * Field-combining hash: the device hash is XORed with 1000003 and multiplied by 1000003 with int
   * wraparound. The result is then XORed with the import time's hash, or with 0 when that is null,
   * which matches the null handling in equals.
   */
  @Override
  public final int hashCode() {
    return (((this.device.hashCode() ^ 1000003) * 1000003) ^
        (this.lastFamiliarPeopleImportTime == null ? 0 : this.lastFamiliarPeopleImportTime.hashCode()));
  }
}
