/*
 * Abstract pairing of a CameraState3 with a flag saying whether it is remembered.
 */
package unnamed;

public abstract class PairedCameraState {
    public abstract CameraState3 getPairedCamera();

    public abstract boolean isRemembered();
}
