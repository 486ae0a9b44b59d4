/*
 * Callback for keep-alive requests: success is ignored, and a failure only goes to L.w without its
 * cause.
 */
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.util.concurrent.FutureCallback;

final class KeepAliveCallback implements FutureCallback {
    KeepAliveCallback() {
    }

    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Throwable throwable) {
        L.w("links.transfer", "Keep alive failed.");
    }
}
