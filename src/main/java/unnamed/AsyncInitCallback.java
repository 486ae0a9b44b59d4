/*
 * Finishes splash start-up after asynchronous initialization. On success it runs the activity's
 * stored continuation. Any failure other than cancellation ends the process.
 */
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.cerebra.links.splash.SplashActivity;

import java.util.concurrent.CancellationException;
import com.google.common.util.concurrent.FutureCallback;

final class AsyncInitCallback implements FutureCallback {
    private final SplashActivity activity;
    
    AsyncInitCallback(final SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
    
    @Override
    public final void onFailure(final Throwable thrown) {
        // A cancelled init future is ignored, so cancelling start-up does not shut the app down.
        if (!(thrown instanceof CancellationException)) {
            L.e("links.app", thrown, "Async initialization failed.");
            System.exit(0);
        }
    }
    
    @Override
    public final void onSuccess(final Object o) {
        this.activity.continuation.run();
    }
}
