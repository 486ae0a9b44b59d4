// Event base that subscribers receive when a camera firmware update starts.
package unnamed;

public abstract class UpdateCanceledEvent {
    public abstract Camera getCamera();
}
