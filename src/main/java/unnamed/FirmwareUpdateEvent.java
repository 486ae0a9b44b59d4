// Event base that subscribers receive at each stage of a camera firmware update.
package unnamed;

public abstract class FirmwareUpdateEvent {
    public abstract CameraState3 getCamera();

    public abstract UpdateState getUpdateState();
}
