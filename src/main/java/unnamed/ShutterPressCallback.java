// Completes the client's future with the camera's answer to TRIGGER_CAPTURE (shutter pressed).
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

public final class ShutterPressCallback extends ResponseFutureCallback {
    public ShutterPressCallback(SettableFuture future) {
        super(future);
    }
}
