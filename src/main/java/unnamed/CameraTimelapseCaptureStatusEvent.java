/*
 * Immutable event pairing a non-null camera with an active flag, exposed through getPairedCamera()
 * and isRemembered() and compared by value with any PairedCameraState.
 */
package unnamed;

public final class CameraTimelapseCaptureStatusEvent extends PairedCameraState {
    private final CameraState3 camera;
    private final boolean active;

    public CameraTimelapseCaptureStatusEvent(CameraState3 camera, boolean active) {
        if (camera == null) {
            throw new NullPointerException("Null camera");
        }
        this.camera = camera;
        this.active = active;
    }

    @Override
    public final CameraState3 getPairedCamera() {
        return this.camera;
    }

    /**
     * Returns the active flag passed to the constructor.
     */
    @Override
    public final boolean isRemembered() {
        return this.active;
    }

    @Override
    public final String toString() {
        String str = "CameraTimelapseCaptureStatusEvent{camera=";
        String valueOf = String.valueOf(this.camera);
        boolean z = this.active;
        StringBuilder append = new StringBuilder(String.valueOf(valueOf).length() + 56).
                append(str).append(valueOf).append(", active=").append(z).append("}");
        return append.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PairedCameraState) {
            PairedCameraState that = (PairedCameraState) obj;
            // Both the camera and the flag must match, so an active and an inactive event for the
            // same camera are not equal.
            return this.camera.equals(that.getPairedCamera()) && this.active == that.isRemembered();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the camera hash with the flag's Boolean hash: camera hash h gives ((h ^ 1000003) *
        // 1000003) ^ 1231 when active, and ^ 1237 when not.
        return ((this.camera.hashCode() ^ 1000003) * 1000003) ^ (this.active ? 1231 : 1237);
    }
}
