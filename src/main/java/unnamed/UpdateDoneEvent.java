// Event base that subscribers receive when a camera firmware update succeeds.
package unnamed;

public abstract class UpdateDoneEvent {
    public abstract CameraState3 getCamera();
}
