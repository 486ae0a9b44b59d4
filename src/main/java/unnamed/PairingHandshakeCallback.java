// INITIATE_PAIRING's result: finishes the key exchange with the camera's public key and stores the pairing key, then tells the caller.
package unnamed;

import com.google.android.apps.cerebra.links.camera.devices.PairingKeyExchange;
import com.google.android.apps.cerebra.links.shared.log.L;

final class PairingHandshakeCallback implements ResponseCallback {
    private final PairedDevice device;
    private final PairingKeyExchange exchange;
    private final ResponseCallback callback;

    PairingHandshakeCallback(PairedDevice device, PairingKeyExchange exchange, ResponseCallback callback) {
        this.device = device;
        this.exchange = exchange;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object data, Exception exception) {
        PairingResponse reply = (PairingResponse) data;
        // Key work runs only on a success status; any other reply goes straight to the caller with
        // the exception it arrived with.
        if (DeviceRequestUtil.isSuccessStatus(reply)) {
            byte[] pairingKey = exchange.finish(reply.publicKey.toByteArray());
            // A null key from finish means the exchange failed, so the caller gets this new
            // exception even though the reply's status was success, and the device is given no
            // key.
            if (pairingKey == null) {
                L.e("links.devices", "Could not compute the pairing key.");
                exception = new RuntimeException("Could not compute the pairing key");
            } else {
                device.setPairingKey(pairingKey);
            }
        }
        // Disposed on every path, success or not, and before the caller's callback runs.
        exchange.dispose();
        callback.onResult(data, exception);
    }
}
