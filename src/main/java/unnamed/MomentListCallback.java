// Completes the client's future with the camera's answer to a moment-list request.
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

public final class MomentListCallback extends ResponseFutureCallback {
    public MomentListCallback(SettableFuture future) {
        super(future);
    }
}
