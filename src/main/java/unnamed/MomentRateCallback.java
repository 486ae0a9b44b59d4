// Completes the client's future with the camera's answer to the moment-rate setting.
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

public final class MomentRateCallback extends ResponseFutureCallback {
    public MomentRateCallback(SettableFuture future) {
        super(future);
    }
}
