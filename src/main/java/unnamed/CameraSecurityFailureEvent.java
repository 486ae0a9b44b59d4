/*
 * Immutable event holding one non-null camera, compared by value with any SecurityFailureBase
 * through getCamera().
 */
package unnamed;

public final class CameraSecurityFailureEvent extends SecurityFailureBase {
    private final CameraState3 camera;

    /**
     * Fails with NullPointerException on null so later calls never see a missing camera.
     */
    public CameraSecurityFailureEvent(CameraState3 camera) {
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
        String str = "CameraSecurityFailureEvent{camera=";
        String valueOf = String.valueOf(this.camera);
        return new StringBuilder(String.valueOf(valueOf).length() + 35).
                append(str).append(valueOf).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SecurityFailureBase) {
            // Matches any SecurityFailureBase whose camera is equal, not only this class.
            return this.camera.equals(((SecurityFailureBase) obj).getCamera());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash depends only on camera, consistent with equals; camera hash h gives h ^
        // 1000003.
        return this.camera.hashCode() ^ 1000003;
    }
}
