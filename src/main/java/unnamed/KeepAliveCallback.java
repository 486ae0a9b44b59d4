package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;

/**
 * Success is ignored. A failure only logs a warning and is not retried here.
 */
final class KeepAliveCallback implements grx {
    KeepAliveCallback() {
    }

    @Override
    public final void a(Object result) {
    }

    @Override
    public final void a(Throwable throwable) {
        L.w("links.transfer", "Keep alive failed.");
    }
}
