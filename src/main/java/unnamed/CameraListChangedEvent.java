/*
 * Field-less event: every CameraListChangedBase equals any other, so the hash is the constant 1 to
 * stay consistent with equals.
 */
package unnamed;

public final class CameraListChangedEvent extends CameraListChangedBase {
    public CameraListChangedEvent() {
    }

    @Override
    public final String toString() {
        return "CameraListChangedEvent{}";
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || (obj instanceof CameraListChangedBase);
    }

    @Override
    public final int hashCode() {
        return 1;
    }
}
