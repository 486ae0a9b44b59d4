/*
 * Turns the outcome of a location services status check into an event on the notifier's event bus.
 * A failure is logged and posted as a LocationStatusFailure, and a result is posted as a
 * LocationStatus.
 */
package unnamed;

import com.google.android.apps.cerebra.links.location.LocationStatusNotifier;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.gms.common.api.Status;

/**
 * Posts the outcome of a location services status check to the event bus.
 */
public final class LocationStatusCallback implements CompletionCallback {
    private final LocationStatusNotifier notifier;

    public LocationStatusCallback(LocationStatusNotifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public final void onFailure(Throwable failure) {
        L.e("links.location", failure, "Failed to check current location services status.");
        this.notifier.eventBus.post(LocationStatusFailure.failure(failure));
    }

    @Override
    public final void onSuccess(Object result) {
        Status status = (Status) result;
        int statusCode = status.f;
        (new Object[1])[0] = Integer.valueOf(statusCode);
        // The event counts as enabled only when status.f is 0, and the Status itself travels with
        // the event.
        this.notifier.eventBus.post(LocationStatus.builder().setEnabled(statusCode == 0).setStatus(status).build());
    }
}
