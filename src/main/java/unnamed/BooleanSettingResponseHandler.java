// The device-side answer to CANCEL_PAIRING (CameraServiceClientImpl.setBoolean): logs a failure and hands every result on.
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;

/**
 * Pass-through around another ResponseCallback that adds a warning log on failure.
 */
public final class BooleanSettingResponseHandler implements ResponseCallback {
    private final PairedDevice device;
    private final ResponseCallback callback;

    public BooleanSettingResponseHandler(PairedDevice device, ResponseCallback callback) {
        this.device = device;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object response, Exception e) {
        // Only a failure is logged. The wrapped callback then gets the same response and exception
        // in every case.
        if (e != null) {
            L.w("links.devices", e, "Unpair request failed for %s", device.deviceAddressText);
        }
        callback.onResult(response, e);
    }
}
