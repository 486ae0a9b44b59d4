/*
 * Abstract value pairing a PairedDevice with an UpdateResult2 schedule.
 */
package unnamed;

public abstract class DeviceScheduleRecord {
  public abstract PairedDevice getDevice();
  public abstract UpdateResult2 getSchedule();
}
