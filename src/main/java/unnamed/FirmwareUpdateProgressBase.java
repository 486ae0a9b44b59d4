// Base of CameraFirmwareUpdateProgressEvent under the name subscribers use, FirmwareUpdateEvent.
package unnamed;

public abstract class FirmwareUpdateProgressBase extends FirmwareUpdateEvent {
}
