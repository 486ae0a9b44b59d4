/*
 * Value event for a left swipe on one adapter item, carrying only that item's adapter ID.
 */
package unnamed;

/** Emitted when a moment is "swiped" to the left. */
public final class SwipedLeftEvent extends SwipeEvent {

    private final long adapterId;

    public SwipedLeftEvent(long adapterId) {
        this.adapterId = adapterId;
    }

    @Override
    public final String toString() {
        long id = this.adapterId;
        StringBuilder builder = new StringBuilder(47);
        builder.append("SwipedLeftEvent{adapterId=");
        builder.append(id);
        builder.append("}");
        return builder.toString();
    }

    @Override
    public final long getAdapterId() {
        return this.adapterId;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if(o != this) {
            boolean isSwipeEvent = o instanceof SwipeEvent;
            if(isSwipeEvent) {
                // Any SwipeEvent with the same adapter ID compares equal, not only another
                // SwipedLeftEvent.
                if(this.adapterId == ((SwipeEvent)o).getAdapterId()) {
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
        // Folds the 64-bit ID into 32 bits by XORing its halves, then XORs the result with
        // 1000003. For example, ID 2 gives 2 ^ 1000003 = 1000001.
        return 1000003 ^ ((int)(id >>> 32 ^ id));
    }
}
