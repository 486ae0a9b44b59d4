/*
 * Recovery step for a failed geofence compliance check. Given the failure, it answers with the
 * cached result that ComplianceResultSaver stored when that result is younger than cacheMaxAge,
 * and otherwise rethrows the failure.
 */
package unnamed;

import com.google.android.apps.cerebra.links.compliance.GeofenceChecker;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

public final class CachedComplianceFallback implements AsyncFunction {
    private final GeofenceChecker checker;

    @Override
    public final ListenableFuture apply(Object input) {
        try {
            GeofenceChecker checker = this.checker;
            Exception error = (Exception) input;
            // A missing timestamp reads as 0, so its age is the full current epoch time in
            // milliseconds; an age exactly equal to cacheMaxAge already counts as stale.
            long timestamp = checker.preferences.getLong("compliance_check_timestamp", 0L);
            if(System.currentTimeMillis() - timestamp >= GeofenceChecker.cacheMaxAge.millis) {
                L.w("links.compliance", "No recent cached geofence compliance result, failing the check");
                throw error;
            }

            boolean cachedResult = checker.preferences.getBoolean("compliance_check_result", false);
            L.i("links.compliance", "Using cached geofence compliance result: %s", Boolean.valueOf(cachedResult));
            return Futures.immediateFuture(Boolean.valueOf(cachedResult));
        } catch(Throwable thrown) {
            // sneakyThrow lets the original exception, checked or not, leave apply as itself
            // rather than wrapped in a RuntimeException.
            throw sneakyThrow(thrown);
        }
    }

    public CachedComplianceFallback(GeofenceChecker checker) {
        super();
        this.checker = checker;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
