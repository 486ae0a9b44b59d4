/*
 * Finishes the security handshake that SecureConnectionInitCallback started. On success it marks
 * the secure session encrypted. From protocol version 10 on it then sends a private query handled
 * by PrivateQueryCallback; for older versions it reports completion at once with a null
 * StatusReply6.
 */
package unnamed;

import com.google.android.apps.cerebra.links.camera.devices.DeviceProfile;
import com.google.android.apps.cerebra.links.shared.log.L;

/**
 * Called when the request completing the secure connection returns.
 */
final class SecureConnectionCompleteCallback implements ResponseCallback {
    public final SecureConnectionInitCallback parent;

    SecureConnectionCompleteCallback(SecureConnectionInitCallback secureConnectionInitCallback) {
        this.parent = secureConnectionInitCallback;
    }

    @Override
    public final void onResult(Object data, Exception exception) {
        StatusAck reply = (StatusAck) data;
        if (!DeviceRequestUtil.isSuccessStatus(reply)) {
            L.e("links.devices", "CompleteSecureConnection failed", exception);
            // A non-null reply with a failing status means the device refused the handshake, which
            // becomes SecurityFailureException. A null reply passes the given exception on.
            if (reply != null) {
                parent.profile.disconnect(new DeviceProfile.SecurityFailureException());
            } else {
                parent.profile.disconnect(exception);
            }
            return;

        }

        // The session is marked encrypted before the private query is sent.
        parent.profile.secureSession.encrypted = true;
        L.i("links.devices", "Successfully completed security handshake");
        // For example, version 9 skips the query and goes to the else branch, while version 10
        // sends it.
        if (parent.profile.protocolVersion >= 10) {
            PrivateQueryCallback callback = new PrivateQueryCallback(this);
            // The query carries the current wall-clock time in milliseconds.
            parent.profile.sendRequest(
                new PendingRequest(
                    ((ProtoBuilder) RequestEnvelope.DEFAULT_INSTANCE
                        .newBuilderForType())
                        .setCase8(((ProtoBuilder) TimedValue.DEFAULT_INSTANCE
                            .newBuilderForType())
                            .setTimestamp(System.currentTimeMillis())),
                    callback
                ),
                false);
        } else {
            // The cast selects the StatusReply6 overload of onResponse.
            parent.profile.channelListener.onResponse((StatusReply6) null);
        }
    }
}
