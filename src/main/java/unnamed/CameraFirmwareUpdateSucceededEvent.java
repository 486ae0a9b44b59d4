/*
 * Immutable package-private event holding one non-null camera, compared by value with any
 * FirmwareUpdateSucceededBase through getCamera().
 */
package unnamed;

final class CameraFirmwareUpdateSucceededEvent extends FirmwareUpdateSucceededBase {
    private final CameraState3 camera;

    /**
     * Failing on null here keeps camera non-null for every later call to equals and hashCode.
     */
    CameraFirmwareUpdateSucceededEvent(CameraState3 camera) {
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
        String str = "CameraFirmwareUpdateSucceededEvent{camera=";
        String valueOf = String.valueOf(this.camera);
        return new StringBuilder(String.valueOf(valueOf).length() + 43).
                append(str).append(valueOf).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FirmwareUpdateSucceededBase) {
            // Matches any FirmwareUpdateSucceededBase whose camera is equal, not only instances of
            // this class.
            return this.camera.equals(((FirmwareUpdateSucceededBase) obj).getCamera());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Depends only on camera, as equals does, so equal events hash alike; camera hash h yields
        // h ^ 1000003.
        return this.camera.hashCode() ^ 1000003;
    }
}
