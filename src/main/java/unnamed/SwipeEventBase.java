package unnamed;

/** Represents a swipe "event" created by the user. */
public abstract class SwipeEventBase {
    /**
     * SwipedRightEvent bases equals and hashCode on this ID only.
     */
    public abstract long getAdapterId();
}
