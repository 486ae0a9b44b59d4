package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * The completed, non-failed event that's sent when a fresh check for location services status is
 * done.
 */
 public abstract class LocationStatus {
    /**
     * Returns an empty builder; build fails until setEnabled has been called.
     */
    public static LocationStatusBuilder builder() {
        return new LocationStatusBuilder((byte) 0);
    }

    public abstract boolean isEnabled();

    public abstract Status getStatus();
}
