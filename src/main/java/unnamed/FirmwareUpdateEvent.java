// Event base that subscribers receive at each stage of a camera firmware update.
package unnamed;

public abstract class FirmwareUpdateEvent {
    public abstract Camera getCamera();

    public abstract UpdateState getUpdateState();
}
