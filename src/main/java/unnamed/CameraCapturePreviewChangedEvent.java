/*
 * Immutable value object wrapping one non-null camera, with value equality against any
 * CapturePreviewChangedBase through its build() accessor.
 */
package unnamed;

public final class CameraCapturePreviewChangedEvent extends CapturePreviewChangedBase {
    private final CameraState3 camera;

    /**
     * Rejects null up front, so build(), equals and hashCode can use camera without further
     * checks.
     */
    public CameraCapturePreviewChangedEvent(CameraState3 camera) {
        if (camera == null) {
            throw new NullPointerException("Null camera");
        }
        this.camera = camera;
    }

    @Override
    public final CameraState3 build() {
        return this.camera;
    }

    @Override
    public final String toString() {
        String str = "CameraCapturePreviewChangedEvent{camera=";
        String valueOf = String.valueOf(this.camera);
        return new StringBuilder(String.valueOf(valueOf).length() + 41).
                append(str).append(valueOf).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any CapturePreviewChangedBase, not only this class, so another implementation
        // holding an equal camera also compares equal from this side.
        if (obj instanceof CapturePreviewChangedBase) {
            return this.camera.equals(((CapturePreviewChangedBase) obj).build());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.camera.hashCode() ^ 1000003;
    }
}
