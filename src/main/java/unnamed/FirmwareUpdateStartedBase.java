// Base of CameraFirmwareUpdateStartedEvent under the name subscribers use, UpdateCanceledEvent.
package unnamed;

public abstract class FirmwareUpdateStartedBase extends UpdateCanceledEvent {
}
