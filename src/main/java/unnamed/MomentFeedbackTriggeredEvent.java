/*
 * Value event wrapping one non-null MomentId, equal to any MomentModelProvider whose getModel
 * returns an equal ID.
 */
package unnamed;

final class MomentFeedbackTriggeredEvent extends MomentModelProvider {

    private final MomentId momentId;

    MomentFeedbackTriggeredEvent(MomentId momentId) {
        // This null check is what lets equals, hashCode and toString dereference momentId freely.
        if(momentId == null) {
            throw new NullPointerException("Null momentId");
        }
        this.momentId = momentId;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;

        if(obj != this) {
            result = obj instanceof MomentModelProvider;
            if(result) {
                if(this.momentId.equals(((MomentModelProvider)obj).getModel())) {
                    return result;
                }
            }

            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // For example, an ID whose hashCode is 0 gives 0 ^ 1000003 = 1000003.
        return this.momentId.hashCode() ^ 1000003;
    }

    @Override
    public final MomentId getModel() {
        return this.momentId;
    }

    @Override
    public final String toString() {
        String value = String.valueOf(this.momentId);
        // 39 is the 38-character prefix plus the closing brace.
        StringBuilder builder = new StringBuilder(value.length() + 39);
        builder.append("MomentFeedbackTriggeredEvent{momentId=");
        builder.append(value);
        builder.append("}");
        return builder.toString();
    }
}
