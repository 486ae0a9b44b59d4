// Completes the client's future with the camera's answer to TRIGGER_CAPTURE (shutter released).
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

public final class ShutterReleaseCallback extends ResponseFutureCallback {
    public ShutterReleaseCallback(SettableFuture future) {
        super(future);
    }
}
