/*
 * Immutable event wrapping one non-null MomentId, compared by value with any NewMomentBase through
 * getNewMomentId().
 */
package unnamed;

public final class CameraNewMomentEvent extends NewMomentBase {
    private final MomentId newMomentId;

    /**
     * Rejects a null id so equals and hashCode can call methods on it directly.
     */
    public CameraNewMomentEvent(MomentId newMomentId) {
        if (newMomentId == null) {
            throw new NullPointerException("Null newMomentId");
        }
        this.newMomentId = newMomentId;
    }

    @Override
    public final MomentId getNewMomentId() {
        return this.newMomentId;
    }

    @Override
    public final String toString() {
        String str = "CameraNewMomentEvent{newMomentId=";
        String valueOf = String.valueOf(this.newMomentId);
        return new StringBuilder(String.valueOf(valueOf).length() + 34).
                append(str).append(valueOf).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof NewMomentBase) {
            // Two events are equal exactly when their MomentId values are equal, whatever the
            // concrete NewMomentBase class.
            return this.newMomentId.equals(((NewMomentBase) obj).getNewMomentId());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Depends only on the id, matching equals; id hash h gives h ^ 1000003.
        return this.newMomentId.hashCode() ^ 1000003;
    }
}
