// Completes the client's future with the camera's answer to the pair-code request.
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

public final class PairCodeCallback extends ResponseFutureCallback {
    public PairCodeCallback(SettableFuture future) {
        super(future);
    }
}
