// COMPLETE_ADDITIONAL_PAIRING's result: on success the key derived by the password exchange becomes the device's pairing key (the secure session then starts); a refusal ends the connection.
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;

final class PairingCallback implements ResponseCallback {
    private final PairedDevice device;
    private final byte[] pairingKey;

    PairingCallback(PairedDevice device, byte[] pairingKey) {
        this.device = device;
        this.pairingKey = pairingKey;
    }

    @Override
    public final void onResult(Object data, Exception exception) {
        if (DeviceRequestUtil.isSuccessStatus((GeneratedMessageLite) data)) {
            device.setPairingKey(pairingKey);
        } else {
            L.e("links.devices", exception, "Completing the additional pairing failed.");
            device.disconnect(exception);
        }
    }
}
