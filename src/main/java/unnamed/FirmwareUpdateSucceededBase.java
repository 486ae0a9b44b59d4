// Base of CameraFirmwareUpdateSucceededEvent under the name subscribers use, UpdateDoneEvent.
package unnamed;

public abstract class FirmwareUpdateSucceededBase extends UpdateDoneEvent {
}
