// Completes the client's future with the camera's answer to a request answered by status only.
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

public final class EmptyResponseCallback extends ResponseFutureCallback {
    public EmptyResponseCallback(SettableFuture future) {
        super(future);
    }
}
