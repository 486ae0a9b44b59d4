package unnamed;

/**
 * The failed event that's sent when a fresh check for location services status fails to be made.
 */
 public abstract class LocationStatusFailure {
    /**
     * Throws NullPointerException when the failure is null.
     */
    public static LocationStatusFailure failure(Throwable failure) {
        return new LocationStatusFailureEvent(failure);
    }

    public abstract Throwable getFailure();
}
