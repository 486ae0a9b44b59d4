/*
 * Success listener for the last-location request: a null location fails the location future with
 * LocationUnknownException, any other location completes it, and updates are stopped in either
 * case.
 */
package unnamed;

import android.location.Location;

import com.google.android.apps.cerebra.links.compliance.GeofenceChecker;
import com.google.android.apps.cerebra.links.compliance.GeofenceChecker$LocationUnknownException;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.util.concurrent.SettableFuture;

final class LastLocationSuccessListener implements SuccessListener {
    private final GeofenceChecker checker;
    private final SettableFuture completionSource;

    @Override
    public final void onSuccess(Object result) {
        GeofenceChecker checker = this.checker;
        SettableFuture completionSource = this.completionSource;
        Location location = (Location) result;
        if(location == null) {
            L.e("links.compliance", "Location returned by getLastLocation() is null.");
            completionSource.setException(new GeofenceChecker$LocationUnknownException());
        }
        else {
            completionSource.set(location);
        }

        // Runs on both branches, so the updates that GeofenceCheckTask started are stopped whether
        // or not a location was found.
        checker.stopLocationUpdates();
    }

    LastLocationSuccessListener(GeofenceChecker checker, SettableFuture completionSource) {
        super();
        this.checker = checker;
        this.completionSource = completionSource;
    }
}
