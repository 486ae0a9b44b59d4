/*
 * Value event wrapping one non-null MomentId, whose equality and hashing depend only on that ID.
 * Any MomentModelSource with an equal getModel result is equal to it.
 */
package unnamed;

/** Emitted when the raw data of a moment is shared. */
final class MomentShareRawDataEvent extends MomentModelSource {
    private final MomentId momentId;

    MomentShareRawDataEvent(MomentId momentId) {
        // Rejecting null at construction lets the other methods use momentId without checks.
        if(momentId == null) {
            throw new NullPointerException("Null momentId");
        }
        this.momentId = momentId;
    }

    @Override
    public final String toString() {
        String value = String.valueOf(this.momentId);
        // 34 is the 33-character prefix plus the closing brace.
        StringBuilder builder = new StringBuilder(value.length() + 34);
        builder.append("MomentShareRawDataEvent{momentId=");
        builder.append(value);
        builder.append("}");
        return builder.toString();
    }

    @Override
    public final MomentId getModel() {
        return this.momentId;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if(obj != this) {
            result = obj instanceof MomentModelSource;
            if(result) {
                if(this.momentId.equals(((MomentModelSource)obj).getModel())) {
                    return result;
                }
            }

            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // The ID's hash XORed with 1000003.
        return this.momentId.hashCode() ^ 1000003;
    }
}
