/*
 * Runs a blocking geofence compliance check. It first checks the location permission and that a
 * location provider is on, then loads the raw boundaries resource, starts location updates and
 * asks for the last known location. LastLocationSuccessListener or LastLocationFailureListener
 * completes locationFuture, GeofenceMatchCallback turns that outcome into a Boolean or an
 * exception on resultFuture, and call waits on resultFuture.
 */
package unnamed;

import android.location.LocationManager;
import android.os.Looper;

import com.google.android.apps.cerebra.links.compliance.GeofenceChecker;
import com.google.android.apps.cerebra.links.compliance.GeofenceChecker$LocationServicesDisabledException;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;

public final class GeofenceCheckTask implements Callable {
    private final GeofenceChecker checker;

    @Override
    public final Object call() throws GeofenceChecker$LocationServicesDisabledException, IOException, InterruptedException, ExecutionException {
        GeofenceChecker checker = this.checker;
        L.i("links.compliance", "checkGeoFencing()");
        boolean providerEnabled = true;
        // 0 is PackageManager.PERMISSION_GRANTED; only coarse location is checked.
        boolean hasPermission = android.support.v4.content.ContextCompat.checkSelfPermission(checker.context, "android.permission.ACCESS_COARSE_LOCATION") == 0;

        if(!hasPermission) {
            L.e("links.compliance", "Cannot check compliance without location permission");
            throw new IllegalStateException("Cannot check compliance without location permission");
        }

        LocationManager locationManager = (LocationManager) checker.context.getSystemService("location");
        // The check fails only when both the gps and network providers are off; either one alone
        // is enough.
        if(!locationManager.isProviderEnabled("gps") && !locationManager.isProviderEnabled("network")) {
            providerEnabled = false;
        }

        if(!providerEnabled) {
            L.e("links.compliance", "Cannot check compliance with location services disabled");
            throw new GeofenceChecker$LocationServicesDisabledException();
        }

        byte[] bytes;
        // The resource is looked up by name at run time, and try-with-resources closes the stream
        // once its bytes are read.
        try (InputStream in = checker.context.getResources().openRawResource(checker.context.getResources().getIdentifier("boundaries", "raw", checker.context.getPackageName()))) {
            bytes = com.google.common.io.ByteStreams.toByteArray(in);
        }
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
        // put leaves the position at the end, so the rewind that follows resets it to 0 and
        // readers see the data from its start.
        buffer.put(bytes);
        ((Buffer) buffer).rewind();
        SettableFuture resultFuture = SettableFuture.create();
        SettableFuture locationFuture = SettableFuture.create();
        // Updates are started before asking for the last location, and both last-location
        // listeners call stopLocationUpdates once that request succeeds or fails.
        checker.locationClient.requestLocationUpdates(checker.locationRequest, checker.locationCallback, Looper.getMainLooper());
        checker.locationClient.getLastLocation().addOnSuccessListener(new LastLocationSuccessListener(checker, locationFuture)).addOnFailureListener(new LastLocationFailureListener(checker, locationFuture));
        Futures.addCallback(locationFuture, new GeofenceMatchCallback(checker, buffer, resultFuture), MoreExecutors.directExecutor());
        // Blocks until GeofenceMatchCallback settles resultFuture; an exception set there surfaces
        // here as ExecutionException.
        return (Boolean) resultFuture.get();
    }

    public GeofenceCheckTask(GeofenceChecker checker) {
        super();
        this.checker = checker;
    }
}
