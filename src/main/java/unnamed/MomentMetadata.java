/*
 * Holds one MomentMetadataEntity row: the (momentId, sessionId) key plus two optional decoded
 * blobs, which stay null until set.
 */
package unnamed;

public final class MomentMetadata {
    public ColorAdjustments curatedMomentSummary;
    public Stream frameSignalsList;
    public int momentId;
    public long sessionId;

    public MomentMetadata(int momentId, long sessionId) {
        this.momentId = momentId;
        this.sessionId = sessionId;
    }

    public MomentMetadata(MomentId momentId) {
        this.momentId = momentId.getType();
        this.sessionId = momentId.getHash();
    }

    @Override
    public final String toString() {
        int momentId = this.momentId;
        long sessionId = this.sessionId;
        String summaryText = String.valueOf(this.curatedMomentSummary);
        String signalsText = String.valueOf(this.frameSignalsList);
        StringBuilder stringBuilder = new StringBuilder((((String.valueOf(summaryText).length() + 95) + String.valueOf(signalsText).length()) + 0));
        stringBuilder.append("momentId: ");
        stringBuilder.append(momentId);
        stringBuilder.append("\nsessionId: ");
        stringBuilder.append(sessionId);
        stringBuilder.append("\ncuratedMomentSummary: ");
        stringBuilder.append(summaryText);
        stringBuilder.append("\nframeSignalsList: ");
        stringBuilder.append(signalsText);
        return stringBuilder.toString();
    }
}
