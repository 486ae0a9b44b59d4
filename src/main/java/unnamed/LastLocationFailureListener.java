/*
 * Failure listener for the last-location request: it logs the cause, fails the location future
 * with a new LocationUnknownException and stops the checker's location updates.
 */
package unnamed;

import com.google.android.apps.cerebra.links.compliance.GeofenceChecker;
import com.google.android.apps.cerebra.links.compliance.GeofenceChecker$LocationUnknownException;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.util.concurrent.SettableFuture;

final class LastLocationFailureListener implements FailureListener {
    private final GeofenceChecker checker;
    private final SettableFuture completionSource;

    @Override
    public final void onFailure(Exception exception) {
        GeofenceChecker checker = this.checker;
        SettableFuture completionSource = this.completionSource;
        L.e("links.compliance", exception, "Fail to call getLastLocation().");
        // The original exception is only logged; downstream code sees LocationUnknownException,
        // the same type the success listener sets for a null location.
        completionSource.setException(new GeofenceChecker$LocationUnknownException());
        checker.stopLocationUpdates();
    }

    LastLocationFailureListener(GeofenceChecker checker, SettableFuture completionSource) {
        super();
        this.checker = checker;
        this.completionSource = completionSource;
    }
}
