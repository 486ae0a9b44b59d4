/*
 * Abstract holder that exposes one paired camera as a CameraState.
 */
package unnamed;

public abstract class PairedCameraHolder {
    public abstract CameraState getPairedCamera();
}
