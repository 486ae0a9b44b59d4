// Base of CameraFirmwareUpdateFailedEvent under the name subscribers use, CameraStateWithError.
package unnamed;

public abstract class FirmwareUpdateFailedBase extends CameraStateWithError {
}
