/*
 * Base for events that carry a single AutoSaveOption, read through getSetting.
 */
package unnamed;

public abstract class DeviceSettingEvent {
  public abstract AutoSaveOption getSetting();
}
