/*
 * Immutable value implementation of MomentId holding four numbers. equals accepts any MomentId and
 * compares through its accessors, and hashCode mixes all four fields so equal objects hash alike.
 */
package unnamed;

final class MomentIdentifierImpl extends MomentId {
    private final long cameraId;
    private final long sessionId;
    private final int momentId;
    private final long uniqueSessionId;

    MomentIdentifierImpl(long cameraId, long sessionId, int momentId, long uniqueSessionId) {
        this.cameraId = cameraId;
        this.sessionId = sessionId;
        this.momentId = momentId;
        this.uniqueSessionId = uniqueSessionId;
    }

    /**
     * The accessors expose fields under different names: getTimestampMs returns cameraId, getType
     * returns momentId and getHash returns uniqueSessionId.
     */
    @Override
    public final long getTimestampMs() {
        return this.cameraId;
    }

    @Override
    public final long getSessionId() {
        return this.sessionId;
    }

    @Override
    public final int getType() {
        return this.momentId;
    }

    @Override
    public final long getHash() {
        return this.uniqueSessionId;
    }

    @Override
    public final String toString() {
        long cameraId = this.cameraId;
        long sessionId = this.sessionId;
        int momentId = this.momentId;
        long uniqueSessionId = this.uniqueSessionId;
        // 139 is only a capacity hint; the builder grows if the labels and numbers run longer.
        return new StringBuilder(139).append("MomentIdentifier{cameraId=").append(cameraId).append(", sessionId=").append(sessionId).append(", momentId=").append(momentId).append(", uniqueSessionId=").append(uniqueSessionId).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof MomentId) {
            MomentId other = (MomentId) obj;
            if (this.cameraId == other.getTimestampMs() && this.sessionId == other.getSessionId() && this.momentId == other.getType() && this.uniqueSessionId == other.getHash()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int as its high half XOR its low half, so 0x0000000100000005
        // becomes 4. The fields are then chained by multiplying by 1000003 and XORing.
        return ((((((((int) (this.cameraId ^ (this.cameraId >>> 32))) ^ 1000003) * 1000003) ^ ((int) (this.sessionId ^ (this.sessionId >>> 32)))) * 1000003) ^ this.momentId) * 1000003) ^ ((int) (this.uniqueSessionId ^ (this.uniqueSessionId >>> 32)));
    }
}
