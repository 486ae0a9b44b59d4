/*
 * Holds one MomentInteractionEntity row: the (momentId, sessionId) key and the MotionMetrics
 * summary stored as its blob.
 */
package unnamed;

public final class MomentInteraction {
    public int momentId;
    public long sessionId;
    public MotionMetrics summary;

    public MomentInteraction(int momentId, long sessionId, MotionMetrics summary) {
        this.momentId = momentId;
        this.sessionId = sessionId;
        this.summary = summary;
    }

    /**
     * The key is taken from getType() and getHash().
     */
    public MomentInteraction(MomentId momentId, MotionMetrics summary) {
        this.momentId = momentId.getType();
        this.sessionId = momentId.getHash();
        this.summary = summary;
    }
}
