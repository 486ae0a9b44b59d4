// Answer to the false boolean setting sent to the primary device before a new setup: the device is then disconnected.
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;

public final class DisconnectCallback implements ResponseCallback {
    private final PairedDevice device;

    public DisconnectCallback(PairedDevice device) {
        this.device = device;
    }

    @Override
    public final void onResult(Object response, Exception e) {
        if (e != null) {
            L.w("links.camera", e, "Failed to send setting before disconnect");
        }
        device.disconnect(null);
    }
}
