/*
 * Immutable event holding one non-null camera, compared by value with any WifiChangedBase through
 * getPairedCamera().
 */
package unnamed;

public final class CameraWifiChangedEvent extends WifiChangedBase {
    private final CameraState3 camera;

    /**
     * Null is rejected so equals and hashCode can call methods on camera directly.
     */
    public CameraWifiChangedEvent(CameraState3 camera) {
        if (camera == null) {
            throw new NullPointerException("Null camera");
        }
        this.camera = camera;
    }

    @Override
    public final CameraState3 getPairedCamera() {
        return this.camera;
    }

    @Override
    public final String toString() {
        String str = "CameraWifiChangedEvent{camera=";
        String valueOf = String.valueOf(this.camera);
        return new StringBuilder(String.valueOf(valueOf).length() + 31).
                append(str).append(valueOf).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof WifiChangedBase) {
            // Any WifiChangedBase whose paired camera is equal matches, regardless of its concrete
            // class.
            return this.camera.equals(((WifiChangedBase) obj).getPairedCamera());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Depends only on camera, consistent with equals; camera hash h gives h ^ 1000003.
        return this.camera.hashCode() ^ 1000003;
    }
}
