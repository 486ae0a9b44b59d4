/*
 * Value event wrapping one non-null Moment, which it compares and hashes by that moment alone.
 */
package unnamed;

/** Emitted when the feedback button on the MissedMomentCardView is triggered. */
final class MissedMomentFeedbackTriggeredEvent extends MomentMetadataProvider {

    private final Moment momentMetadata;

    MissedMomentFeedbackTriggeredEvent(Moment momentMetadata) {
        super();
        // Rejecting null here lets equals, hashCode and toString use the field without checks.
        if(momentMetadata == null) {
            throw new NullPointerException("Null momentMetadata");
        }
        this.momentMetadata = momentMetadata;
    }

    @Override
    public final String toString() {
        String value = String.valueOf(this.momentMetadata);
        // String.valueOf never returns null, and 51 is the 50-character prefix plus the closing
        // brace.
        StringBuilder builder = new StringBuilder(value.length() + 51);
        builder.append("MissedMomentFeedbackTriggeredEvent{momentMetadata=");
        builder.append(value);
        builder.append("}");
        return builder.toString();
    }

    @Override
    public final Moment getMetadata() {
        return this.momentMetadata;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if(o != this) {
            result = o instanceof MomentMetadataProvider;
            if(result) {
                // Any MomentMetadataProvider whose getMetadata equals this moment matches,
                // whatever its concrete class.
                if(this.momentMetadata.equals(((MomentMetadataProvider)o).getMetadata())) {
                    return result;
                }
            }

            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.momentMetadata.hashCode() ^ 1000003;
    }
}
