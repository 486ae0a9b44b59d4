// Completes the client's future with the camera's answer to ACK_NEW_CONTENT.
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

public final class PongCallback extends ResponseFutureCallback {
    public PongCallback(SettableFuture future) {
        super(future);
    }
}
