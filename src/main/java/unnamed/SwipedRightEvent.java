/*
 * Value event for a right swipe on one adapter item, identified only by its adapter ID. It extends
 * SwipeEventBase rather than SwipeEvent, so it and a SwipedLeftEvent never compare equal to each
 * other.
 */
package unnamed;

/** Emitted when a moment is "swiped" to the right. */
public final class SwipedRightEvent extends SwipeEventBase {

    private final long adapterId;

    public SwipedRightEvent(long adapterId) {
        this.adapterId = adapterId;
    }

    @Override
    public final long getAdapterId() {
        return this.adapterId;
    }

    @Override
    public final String toString() {
        long id = this.adapterId;
        StringBuilder builder = new StringBuilder(48);
        builder.append("SwipedRightEvent{adapterId=");
        builder.append(id);
        builder.append("}");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if(o != this) {
            boolean isSwipeEvent = o instanceof SwipeEventBase;
            if(isSwipeEvent) {
                // Matches any SwipeEventBase with the same adapter ID.
                if(this.adapterId == ((SwipeEventBase)o).getAdapterId()) {
                    return result;
                }
            }

            result = false;
        }

            return result;
    }

    @Override
    public final int hashCode() {
        long id = this.adapterId;
        // Uses the same folding as the left event, so ID 1 gives 1 ^ 1000003 = 1000002 and equal
        // IDs hash the same in both classes.
        return 1000003 ^ ((int)(id >>> 32 ^ id));
    }
}
