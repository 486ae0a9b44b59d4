// Completes the client's future with the camera's answer to the network-info request.
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

public final class NetworkInfoRequestCallback extends ResponseFutureCallback {
    public NetworkInfoRequestCallback(SettableFuture future) {
        super(future);
    }
}
