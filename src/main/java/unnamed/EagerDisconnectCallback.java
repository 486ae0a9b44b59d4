// Result of a setup connection that was cancelled: a device that still connected is disconnected.
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

public final class EagerDisconnectCallback implements FutureCallback {
    @Override
    public final void onSuccess(Object device) {
        if (device != null) {
            ((PairedDevice) device).disconnect(null);
        }
    }

    @Override
    public final void onFailure(Throwable t) {
    }
}
