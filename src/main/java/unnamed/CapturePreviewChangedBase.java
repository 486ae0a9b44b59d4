// Posted by CameraService when a camera's capture preview changes (CameraCapturePreviewChangedEvent is the implementation).
package unnamed;

public abstract class CapturePreviewChangedBase {
    public abstract CameraState3 build();
}
