/*
 * Immutable event pairing a non-null camera with a non-null ScanRequest status, exposed through
 * getCamera() and getStatus() and compared field by field with any ManualCaptureStatusBase.
 */
package unnamed;

public final class CameraManualCaptureStatusChangedEvent extends ManualCaptureStatusBase {
    private final CameraState3 camera;
    private final ScanRequest status;

    /**
     * Checks camera before status, so a call with both null reports the camera; both become
     * invariants relied on by equals and hashCode.
     */
    public CameraManualCaptureStatusChangedEvent(CameraState3 camera, ScanRequest status) {
        if (camera == null) {
            throw new NullPointerException("Null camera");
        }
        this.camera = camera;
        if (status == null) {
            throw new NullPointerException("Null status");
        }
        this.status = status;
    }

    @Override
    public final CameraState3 getCamera() {
        return this.camera;
    }

    @Override
    public final ScanRequest getStatus() {
        return this.status;
    }

    @Override
    public final String toString() {
        String str = "CameraManualCaptureStatusChangedEvent{camera=";
        String valueOf = String.valueOf(this.camera);
        String valueOf2 = String.valueOf(this.status);
        return new StringBuilder(String.valueOf(valueOf).length() + 55 + String.valueOf(valueOf2).length()).
                append(str).append(valueOf).append(", status=").append(valueOf2).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ManualCaptureStatusBase) {
            ManualCaptureStatusBase that = (ManualCaptureStatusBase) obj;
            // Both fields must match; the && short-circuits, so getStatus() on the other object
            // runs only after the cameras compare equal.
            return this.camera.equals(that.getCamera()) && this.status.equals(that.getStatus());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes camera then status: (cameraHash ^ 1000003) * 1000003 with int wraparound, XOR
        // statusHash; the order must match the field order used in equals.
        return (this.camera.hashCode() ^ 1000003) * 1000003 ^ this.status.hashCode();
    }
}
