/*
 * Immutable event that carries a device and an UpdateResult2 describing an import status. Both
 * values are required, are exposed through the DeviceScheduleRecord accessors, and drive equality
 * and hashing.
 */
package unnamed;

public final class FamiliarPeopleImportStatusNotificationEvent extends DeviceScheduleRecord {

  private final PairedDevice device;
  private final UpdateResult2 importStatus;

  public FamiliarPeopleImportStatusNotificationEvent(
      PairedDevice device,
      UpdateResult2 importStatus) {
    if (device == null) {
      throw new NullPointerException("Null device");
    }
    this.device = device;
    // The import status is required, so getSchedule never returns null.
    if (importStatus == null) {
      throw new NullPointerException("Null importStatus");
    }
    this.importStatus = importStatus;
  }

  @Override
  public final PairedDevice getDevice() {
    return device;
  }

  @Override
  public final UpdateResult2 getSchedule() {
    // getSchedule returns the import status, not a schedule.
    return importStatus;
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(device);
    String valueOf2 = String.valueOf(importStatus);
    return new StringBuilder(valueOf.length() + 67 + valueOf2.length()).append("FamiliarPeopleImportStatusNotificationEvent{device=").append(valueOf).append(", importStatus=").append(valueOf2).append("}").toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceScheduleRecord) {
      DeviceScheduleRecord deviceScheduleRecord = (DeviceScheduleRecord) o;
      // Matches any DeviceScheduleRecord whose device and schedule are both equal.
      return this.device.equals(deviceScheduleRecord.getDevice()) && this.importStatus.equals(deviceScheduleRecord.getSchedule());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hash is (deviceHash ^ 1000003) * 1000003 ^ statusHash, so equal events hash alike.
    return (device.hashCode() ^ 1000003) * 1000003 ^ importStatus.hashCode();
  }
}
