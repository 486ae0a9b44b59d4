/*
 * Immutable pair of a camera and an import status, both required non-null, exposed as getState()
 * and getSettings() and compared field by field with any CameraStateWithSettings.
 */
package unnamed;

public final class CameraFamiliarPeopleImportStatusEvent extends CameraStateWithSettings {
    private final CameraState3 camera;
    private final UpdateResult2 importStatus;

    /**
     * Checks each argument in turn, so a null camera is reported before importStatus is examined.
     */
    public CameraFamiliarPeopleImportStatusEvent(CameraState3 camera, UpdateResult2 importStatus) {
        if (camera == null) {
            throw new NullPointerException("Null camera");
        }
        this.camera = camera;
        if (importStatus == null) {
            throw new NullPointerException("Null importStatus");
        }
        this.importStatus = importStatus;
    }

    @Override
    public final CameraState3 getState() {
        return this.camera;
    }

    @Override
    public final UpdateResult2 getSettings() {
        return this.importStatus;
    }

    @Override
    public final String toString() {
        String str = "CameraFamiliarPeopleImportStatusEvent{camera=";
        String valueOf = String.valueOf(this.camera);
        String valueOf2 = String.valueOf(this.importStatus);
        return new StringBuilder(String.valueOf(valueOf).length() + 61 + String.valueOf(valueOf2).length()).
                append(str).append(valueOf).append(", importStatus=").append(valueOf2).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CameraStateWithSettings) {
            CameraStateWithSettings that = (CameraStateWithSettings) obj;
            // Both fields must match; the && short-circuits, so getSettings() on the other object
            // is called only when the cameras are equal.
            return this.camera.equals(that.getState()) && this.importStatus.equals(that.getSettings());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes in field order: camera hash XOR 1000003, times 1000003 with int
        // wraparound, then XOR the importStatus hash; swapping the fields would change the result.
        return (this.camera.hashCode() ^ 1000003) * 1000003 ^ this.importStatus.hashCode();
    }
}
