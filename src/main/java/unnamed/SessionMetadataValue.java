/*
 * Holds two longs, sessionId and trashVersion, and exposes them as a TimeRange's start and end
 * times. equals and hashCode use only these two values, and toString labels them as session
 * metadata.
 */
package unnamed;

final class SessionMetadataValue
        extends TimeRange {
    private final long sessionId;
    private final long trashVersion;

    SessionMetadataValue(long sessionId, long trashVersion) {
        this.sessionId = sessionId;
        this.trashVersion = trashVersion;
    }

    @Override
    public final long getStartTime() {
        return this.sessionId;
    }

    @Override
    public final long getEndTime() {
        return this.trashVersion;
    }

    @Override
    public final String toString() {
        long l2 = this.sessionId;
        long l3 = this.trashVersion;
        // 82 is only the builder's starting capacity; longer output simply grows it.
        return new StringBuilder(82).append("SessionMetadata{sessionId=").append(l2).append(", trashVersion=").append(l3).append("}").toString();
    }

    /**
     * Equal to itself, or to any TimeRange, not only this class, whose getStartTime and getEndTime
     * return the same two longs. null and non-TimeRange objects are unequal.
     */
    @Override
    public final boolean equals(Object object) {
        boolean bl = true;
        if (object != this) {
            if (object instanceof TimeRange) {
                object = (TimeRange)object;
                if (this.sessionId != ((TimeRange)object).getStartTime() || this.trashVersion != ((TimeRange)object).getEndTime()) {
                    bl = false;
                }
            } else {
                bl = false;
            }
        }
        return bl;
    }

    @Override
    public final int hashCode() {
        // Folds each long to 32 bits by XORing its high half into its low half, then combines the
        // two with the multiplier 1000003. For example, sessionId 2^32+5 folds to 5 ^ 1 = 4.
        return ((int)(this.sessionId ^ this.sessionId >>> 32) ^ 1000003) * 1000003 ^ (int)(this.trashVersion ^ this.trashVersion >>> 32);
    }
}
