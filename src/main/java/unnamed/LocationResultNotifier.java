/*
 * Holds a LocationResult for listener notification; onStart and onEvent both have empty bodies, so
 * nothing reaches the listener through this notifier.
 */
package unnamed;

import com.google.android.gms.location.LocationResult;

public final class LocationResultNotifier implements ListenerNotifier {
    private final LocationResult locationResult;

    public LocationResultNotifier(LocationResult locationResult) {
        this.locationResult = locationResult;
    }

    @Override // unnamed.ListenerNotifier
    public final void onStart() {
    }

    @Override // unnamed.ListenerNotifier
    public final void onEvent(Object listener) {
    }
}
