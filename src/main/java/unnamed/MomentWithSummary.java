/*
 * Pairs a moment's metadata with its interaction summary as one getPage result; either part may be
 * null.
 */
package unnamed;

public final class MomentWithSummary {
    public MomentMetadata metadata;
    public MotionMetrics momentInteractionSummary;

    @Override
    public final String toString() {
        String metadataText = String.valueOf(this.metadata);
        String summaryText = String.valueOf(this.momentInteractionSummary);
        StringBuilder stringBuilder = new StringBuilder(((String.valueOf(metadataText).length() + 37) + String.valueOf(summaryText).length()) + 0);
        stringBuilder.append("metadata: ");
        stringBuilder.append(metadataText);
        stringBuilder.append("\nmomentInteractionSummary: ");
        stringBuilder.append(summaryText);
        return stringBuilder.toString();
    }
}
