/*
 * Abstract value of a PairedDevice and its last familiar-people import DeviceStatus.
 */
package unnamed;

public abstract class FamiliarPeopleStatusEvent {
  public abstract PairedDevice getDevice();
  public abstract DeviceStatus getLastFamiliarPeopleImportTime();
}
