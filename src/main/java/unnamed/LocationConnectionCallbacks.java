package unnamed;

import android.app.Activity;
import android.content.IntentSender;
import android.os.Bundle;

import com.google.android.apps.cerebra.links.location.LocationStatusNotifier;
import com.google.android.apps.cerebra.links.location.LocationStatusNotifier$ClientConnectionFailedException;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.gms.common.ConnectionResult;

/**
 * Implementations of {@link ClientConnectionCallbacks} and {@link ClientConnectionFailedListener}.
 */
public final class LocationConnectionCallbacks implements ClientConnectionCallbacks, ClientConnectionFailedListener {
    private final LocationStatusNotifier notifier;

    @Override
    public final void onConnected(Bundle bundle) {
        // Completes the status future with null once the client connects.
        this.notifier.failureSubject.set((Object) null);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        // Suspension is only logged; the status future is neither completed nor failed here.
        L.w("links.location", "Google API Client suspended, cause: %d", Integer.valueOf(cause));
    }

    /**
     * When connectionResult.a() holds, its intent sender is launched for result with request code
     * 3, and a SendIntentException is posted as a failure event without failing the future.
     * Otherwise the status future fails with ClientConnectionFailedException.
     */
    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        L.e("links.location", "Google API Client connection failed: %s", connectionResult);
        if (connectionResult.a()) {
            try {
                Activity activity = this.notifier.activity;
                if (connectionResult.a()) {
                    activity.startIntentSenderForResult(connectionResult.c.getIntentSender(), 3, null, 0, 0, 0);
                }
            } catch (IntentSender.SendIntentException e) {
                this.notifier.eventBus.post(LocationStatusFailure.failure(e));
            }
        } else {
            this.notifier.failureSubject.setException(new LocationStatusNotifier$ClientConnectionFailedException());
        }
    }

    public LocationConnectionCallbacks(LocationStatusNotifier notifier) {
        this.notifier = notifier;
    }
}
