/*
 * Holds a LocationAvailability for listener notification; onStart and onEvent both have empty
 * bodies, so the held value is never passed to the listener.
 */
package unnamed;

import com.google.android.gms.location.LocationAvailability;

public final class LocationAvailabilityNotifier implements ListenerNotifier {
    private final LocationAvailability availability;

    public LocationAvailabilityNotifier(LocationAvailability availability) {
        this.availability = availability;
    }

    @Override // unnamed.ListenerNotifier
    public final void onStart() {
    }

    @Override // unnamed.ListenerNotifier
    public final void onEvent(Object listener) {
    }
}
