// Event base that subscribers receive when a camera firmware update starts.
package unnamed;

public abstract class UpdateCanceledEvent {
    public abstract CameraState3 getCamera();
}
