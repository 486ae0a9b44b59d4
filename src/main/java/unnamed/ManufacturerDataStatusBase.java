// Base of the manufacturer-data-status event (CameraManufacturerDataStatusChangedEvent) that the background scan subscribes to.
package unnamed;

public abstract class ManufacturerDataStatusBase {
    public abstract CameraState3 getCamera();
}
