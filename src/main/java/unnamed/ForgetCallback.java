// Answer to a forget request for familiar-face person ids: the future completes, or fails with the request's error.
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.util.concurrent.SettableFuture;
import java.util.List;

public final class ForgetCallback implements ResponseCallback {
    private final List personIds;
    private final SettableFuture result;

    public ForgetCallback(List personIds, SettableFuture result) {
        this.personIds = personIds;
        this.result = result;
    }

    @Override
    public final void onResult(Object response, Exception e) {
        if (e != null) {
            L.w("links.camera", e, "Failed to forget %s", personIds);
            result.setException(e);
            return;
        }
        result.set(null);
    }
}
