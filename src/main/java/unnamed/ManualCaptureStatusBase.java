// Posted by CameraService when a camera reports its manual capture status (CameraManualCaptureStatusChangedEvent is the implementation).
package unnamed;

public abstract class ManualCaptureStatusBase {
    public abstract CameraState3 getCamera();

    public abstract ScanRequest getStatus();
}
