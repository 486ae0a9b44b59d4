/*
 * Handles the reply to the private query that SecureConnectionCompleteCallback sends when the
 * protocol version is 10 or higher. A successful reply goes to the profile's channelListener; any
 * other result disconnects the profile.
 */
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;

/**
 * Called when the private query sent after the security handshake returns.
 */
final class PrivateQueryCallback implements ResponseCallback {
    private final SecureConnectionCompleteCallback parent;

    PrivateQueryCallback(SecureConnectionCompleteCallback secureConnectionCompleteCallback) {
        this.parent = secureConnectionCompleteCallback;
    }

    @Override
    public final void onResult(Object data, Exception exception) {
        StatusReply6 reply = (StatusReply6) data;
        if (!DeviceRequestUtil.isSuccessStatus(reply)) {
            L.e("links.devices", "Private query failed during pairing flow.");
            // The exception may be null when the reply arrived with a failing status and no error.
            parent.parent.profile.disconnect(exception);
        } else {
            parent.parent.profile.channelListener.onResponse(reply);
        }
    }
}
