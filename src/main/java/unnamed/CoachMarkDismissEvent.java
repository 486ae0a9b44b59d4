/*
 * Value event carrying one coach type, exposed through getCount so that it compares equal to any
 * CountProvider with the same count.
 */
package unnamed;

/** Emitted when a CoachType is dismissed. */
final class CoachMarkDismissEvent extends CountProvider {

    private final int coachType;

    CoachMarkDismissEvent(int coachType0) {
        this.coachType = coachType0;
    }

    @Override
    public final String toString() {
        int type = this.coachType;
        StringBuilder builder = new StringBuilder(44);
        builder.append("CoachMarkDismissEvent{coachType=");
        builder.append(type);
        builder.append("}");
        return builder.toString();
    }

    @Override
    public final int getCount() {
        return this.coachType;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if(obj != this) {

            if(obj instanceof CountProvider) {
                // Equality rests only on getCount, so another CountProvider subclass whose count
                // matches this coach type is also equal.
                if(this.coachType == ((CountProvider)obj).getCount()) {
                    return result;
                }
            }

            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // For example, coach type 5 hashes to 5 ^ 1000003 = 1000006.
        return coachType ^ 1000003;
    }
}
