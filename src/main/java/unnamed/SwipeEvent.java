package unnamed;

/** Represents a swipe "event" created by the user. */
public abstract class SwipeEvent {
    /**
     * SwipedLeftEvent bases equals and hashCode on this value alone.
     */
    public abstract long getAdapterId();
}
