/*
 * Immutable package-private failure event pairing a non-null camera with a non-null Exception,
 * compared by value with any FirmwareUpdateFailedBase.
 */
package unnamed;

final class CameraFirmwareUpdateFailedEvent extends FirmwareUpdateFailedBase {
    private final CameraState3 camera;
    private final Exception exception;

    /**
     * Null checks run camera first, then exception, making both non-null invariants for equals and
     * hashCode.
     */
    CameraFirmwareUpdateFailedEvent(CameraState3 camera, Exception exception) {
        if (camera == null) {
            throw new NullPointerException("Null camera");
        }
        this.camera = camera;
        if (exception == null) {
            throw new NullPointerException("Null exception");
        }
        this.exception = exception;
    }

    @Override
    public final CameraState3 getState() {
        return this.camera;
    }

    @Override
    public final Exception getError() {
        return this.exception;
    }

    @Override
    public final String toString() {
        String str = "CameraFirmwareUpdateFailedEvent{camera=";
        String valueOf = String.valueOf(this.camera);
        String valueOf2 = String.valueOf(this.exception);
        return new StringBuilder(String.valueOf(valueOf).length() + 52 + String.valueOf(valueOf2).length()).
                append(str).append(valueOf).append(", exception=").append(valueOf2).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FirmwareUpdateFailedBase) {
            FirmwareUpdateFailedBase that = (FirmwareUpdateFailedBase) obj;
            // Exception equality comes from the exception's own class, so unless that class
            // overrides equals, two failures match only when they hold the same exception
            // instance.
            return this.camera.equals(that.getState()) && this.exception.equals(that.getError());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Same two-field mix as equals; for example, a camera hash of 0 and an exception hash of 0
        // give 1000003 * 1000003, which wraps to -721379959.
        return (this.camera.hashCode() ^ 1000003) * 1000003 ^ this.exception.hashCode();
    }
}
