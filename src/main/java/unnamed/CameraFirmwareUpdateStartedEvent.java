/*
 * Immutable package-private event holding one non-null camera, compared by value with any
 * FirmwareUpdateStartedBase through getCamera().
 */
package unnamed;

final class CameraFirmwareUpdateStartedEvent extends FirmwareUpdateStartedBase {
    private final CameraState3 camera;

    /**
     * Rejects null so that getCamera(), equals and hashCode never see a null camera.
     */
    CameraFirmwareUpdateStartedEvent(CameraState3 camera) {
        if (camera == null) {
            throw new NullPointerException("Null camera");
        }
        this.camera = camera;
    }

    @Override
    public final CameraState3 getCamera() {
        return this.camera;
    }

    @Override
    public final String toString() {
        String str = "CameraFirmwareUpdateStartedEvent{camera=";
        String valueOf = String.valueOf(this.camera);
        return new StringBuilder(String.valueOf(valueOf).length() + 41).
                append(str).append(valueOf).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FirmwareUpdateStartedBase) {
            // Any FirmwareUpdateStartedBase with an equal camera matches, regardless of its
            // concrete class.
            return this.camera.equals(((FirmwareUpdateStartedBase) obj).getCamera());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash follows only camera, consistent with equals; a camera hash h gives h ^ 1000003.
        return this.camera.hashCode() ^ 1000003;
    }
}
