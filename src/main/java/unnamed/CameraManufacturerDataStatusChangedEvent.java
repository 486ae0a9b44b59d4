/*
 * Immutable event holding one non-null camera, compared by value with any
 * ManufacturerDataStatusBase through getCamera().
 */
package unnamed;

public final class CameraManufacturerDataStatusChangedEvent extends ManufacturerDataStatusBase {
    private final CameraState3 camera;

    /**
     * Throws on null so the stored camera can be dereferenced freely by equals and hashCode.
     */
    public CameraManufacturerDataStatusChangedEvent(CameraState3 camera) {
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
        String str = "CameraManufacturerDataStatusChangedEvent{camera=";
        String valueOf = String.valueOf(this.camera);
        return new StringBuilder(String.valueOf(valueOf).length() + 49).
                append(str).append(valueOf).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ManufacturerDataStatusBase) {
            // Any ManufacturerDataStatusBase with an equal camera is equal, whatever its concrete
            // class.
            return this.camera.equals(((ManufacturerDataStatusBase) obj).getCamera());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses only camera, consistent with equals; camera hash h gives h ^ 1000003.
        return this.camera.hashCode() ^ 1000003;
    }
}
