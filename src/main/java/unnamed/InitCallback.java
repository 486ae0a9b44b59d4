/*
 * Logs a failed initialization under the links.app.init tag with the throwable and the name given
 * at construction; a successful result produces no log output.
 */
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.util.concurrent.FutureCallback;

final class InitCallback implements FutureCallback {
    private final String initName;

    InitCallback(String initName) {
        this.initName = initName;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        L.e("links.app.init", throwable, "Initialization failed: %s", initName);
    }

    @Override
    public final void onSuccess(Object ignored) {
        (new Object[1])[0] = initName;
    }
}
