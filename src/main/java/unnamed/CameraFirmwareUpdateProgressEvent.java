/*
 * Immutable package-private snapshot of a camera and an UpdateState, both required non-null, with
 * value equality over both fields against any FirmwareUpdateProgressBase.
 */
package unnamed;

final class CameraFirmwareUpdateProgressEvent extends FirmwareUpdateProgressBase {
    private final CameraState3 camera;
    private final UpdateState updateState;

    /**
     * Null checks run camera first, then updateState, and make both fields invariants for the
     * accessors, equals and hashCode.
     */
    CameraFirmwareUpdateProgressEvent(CameraState3 camera, UpdateState updateState) {
        if (camera == null) {
            throw new NullPointerException("Null camera");
        }
        this.camera = camera;
        if (updateState == null) {
            throw new NullPointerException("Null updateState");
        }
        this.updateState = updateState;
    }

    @Override
    public final CameraState3 getCamera() {
        return this.camera;
    }

    @Override
    public final UpdateState getUpdateState() {
        return this.updateState;
    }

    @Override
    public final String toString() {
        String str = "CameraFirmwareUpdateProgressEvent{camera=";
        String valueOf = String.valueOf(this.camera);
        String valueOf2 = String.valueOf(this.updateState);
        // Presizes the builder from both value strings plus the fixed text; String.valueOf always
        // returns a string, so length() always has something to measure.
        return new StringBuilder(String.valueOf(valueOf).length() + 56 + String.valueOf(valueOf2).length()).
                append(str).append(valueOf).append(", updateState=").append(valueOf2).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FirmwareUpdateProgressBase) {
            FirmwareUpdateProgressBase that = (FirmwareUpdateProgressBase) obj;
            // Equal only when both camera and updateState are equal, so two progress events
            // carrying different states for one camera stay distinct in sets or maps.
            return this.camera.equals(that.getCamera()) && this.updateState.equals(that.getUpdateState());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (this.camera.hashCode() ^ 1000003) * 1000003 ^ this.updateState.hashCode();
    }
}
