/*
 * Immutable package-private event carrying an optional session UUID; unlike the camera events it
 * accepts null and treats two null ids as equal.
 */
package unnamed;

import java.util.UUID;

final class CameraMomentListChangedEvent extends MomentListChangedBase {
    private final UUID changedSessionId;

    /**
     * No null check: null is a valid value, handled explicitly in equals and hashCode.
     */
    CameraMomentListChangedEvent(UUID changedSessionId) {
        this.changedSessionId = changedSessionId;
    }

    @Override
    public final UUID getChangedSessionId() {
        return this.changedSessionId;
    }

    @Override
    public final String toString() {
        String str = "CameraMomentListChangedEvent{changedSessionId=";
        String valueOf = String.valueOf(this.changedSessionId);
        return new StringBuilder(String.valueOf(valueOf).length() + 47).
                append(str).append(valueOf).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MomentListChangedBase)) {
            return false;
        }
        UUID uuid = this.changedSessionId;
        // Null-aware comparison: a null id equals only a null id from the other
        // MomentListChangedBase; otherwise UUID.equals compares the two 128-bit values.
        return uuid == null ? ((MomentListChangedBase) obj).getChangedSessionId() == null : uuid.equals(((MomentListChangedBase) obj).getChangedSessionId());
    }

    @Override
    public final int hashCode() {
        UUID uuid = this.changedSessionId;
        // A null id hashes as 0, giving 1000003, which keeps all null-id events, being equal, on
        // one hash value.
        return (uuid == null ? 0 : uuid.hashCode()) ^ 1000003;
    }
}
