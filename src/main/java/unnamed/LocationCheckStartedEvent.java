package unnamed;

/**
 * An event that's posted when a fresh check for location services status is started.
 */
public final class LocationCheckStartedEvent extends LocationEvent {
    @Override
    public final String toString() {
        return "LocationCheckStartedEvent{}";
    }

    @Override
    public final boolean equals(Object object) {
        return object == this || (object instanceof LocationCheckStartedEvent);
    }

    /**
     * Holds no fields, so every instance returns the same constant hash.
     */
    @Override
    public final int hashCode() {
        return 1;
    }
}
