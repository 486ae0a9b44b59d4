/*
 * Completes a check's result future from the location future. A location is tested against the
 * boundaries buffer and the negated match is set, while a failure, upstream or during the test, is
 * logged and set as the future's exception.
 */
package unnamed;

import android.location.Location;

import com.google.android.apps.cerebra.links.compliance.GeofenceChecker;
import com.google.android.apps.cerebra.links.compliance.GeofenceMatcher;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.nio.ByteBuffer;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.SettableFuture;
import com.google.common.util.concurrent.FutureCallback;

final class GeofenceMatchCallback implements FutureCallback {
    private final GeofenceChecker checker;
    private final ByteBuffer boundaries;
    private final SettableFuture completionSource;

    GeofenceMatchCallback(GeofenceChecker checker, ByteBuffer boundaries, SettableFuture completionSource) {
        super();
        this.checker = checker;
        this.boundaries = boundaries;
        this.completionSource = completionSource;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // The upstream failure, such as the LocationUnknownException that the last-location
        // listeners set, is passed on unchanged.
        L.e("links.compliance", throwable, "getLastLocation() call fail.");
        this.completionSource.setException(throwable);
    }

    @Override
    public final void onSuccess(Object result) {
        Location location = (Location) result;
        try {
            GeofenceMatcher matcher = this.checker.matcher;
            ByteBuffer boundaries = this.boundaries;
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            Preconditions.checkNotNull(boundaries);
            // Latitude 91 or longitude -181 fails here with IllegalArgumentException, which the
            // catch below turns into the future's exception.
            Preconditions.checkArgument(latitude >= -90.0 && latitude <= 90.0 && longitude >= -180.0 && longitude <= 180.0,
                    "Latitude or longitude out of range.");
            // The value set is true when nativeIsMatch reports no match and false when it reports
            // one.
            boolean outsideBoundaries = !matcher.nativeIsMatch(boundaries, latitude, longitude);
            Object[] args = new Object[3];
            args[0] = location.getLatitude();
            args[1] = location.getLongitude();
            args[2] = outsideBoundaries;
            this.completionSource.set(Boolean.valueOf(outsideBoundaries));
        }
        catch(Exception exception) {
            // Catching Exception also covers a null location or buffer, so such failures still
            // settle the future and wake the caller blocked on resultFuture.get().
            L.e("links.compliance", exception, "Geofence.isMatch() call fail.");
            this.completionSource.setException(exception);
        }
    }
}
