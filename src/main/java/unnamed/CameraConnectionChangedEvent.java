/*
 * Wraps a single camera as an event value; construction fails fast on null, and toString, equals
 * and hashCode all derive from that one field.
 */
package unnamed;

/**
 * Immutable holder of a non-null camera. It equals any CameraStateHolder whose getState()
 * returns an equal camera.
 */
public final class CameraConnectionChangedEvent extends CameraStateHolder {
    private final CameraState3 camera;

    /**
     * Throws NullPointerException rather than storing null, because equals and hashCode call
     * methods on camera.
     */
    public CameraConnectionChangedEvent(CameraState3 camera) {
        if (camera == null) {
            throw new NullPointerException("Null camera");
        }
        this.camera = camera;
    }

    @Override
    public final CameraState3 getState() {
        return this.camera;
    }

    @Override
    public final String toString() {
        String str = "CameraConnectionChangedEvent{camera=";
        String valueOf = String.valueOf(this.camera);
        // String.valueOf gives a printable form for any camera, and the builder capacity is
        // presized from that length plus the fixed text.
        return new StringBuilder(String.valueOf(valueOf).length() + 37).
                append(str).append(valueOf).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CameraStateHolder) {
            return this.camera.equals(((CameraStateHolder) obj).getState());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash depends only on camera, matching equals, so equal holders land in the same hash
        // bucket.
        return this.camera.hashCode() ^ 1000003;
    }
}
