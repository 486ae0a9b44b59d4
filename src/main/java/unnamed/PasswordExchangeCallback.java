package unnamed;

import com.google.protobuf.ByteString;
import com.google.android.apps.cerebra.links.camera.devices.DeviceManager;
import com.google.android.apps.cerebra.links.camera.devices.DeviceManager$ConnectionFailedException;
import com.google.android.apps.cerebra.links.camera.devices.DeviceProfile;
import com.google.android.apps.cerebra.links.shared.log.L;

/**
 * Called when the password exchange request is completed.
 */
final class PasswordExchangeCallback implements ResponseCallback {
    private final PasswordPairingConnector parent;
    private final PairedDevice connection;

    PasswordExchangeCallback(PasswordPairingConnector parent, PairedDevice connection) {
        this.parent = parent;
        this.connection = connection;
    }

    @Override
    public final void onResult(Object data, Exception exception) {
        // The cast comes before the current-connection check, so the data must be this reply or
        // null even for a stale reply.
        FwupdateUploadKeyResponse spakeReply = (FwupdateUploadKeyResponse) data;
        // Replies for a connection that is no longer current are dropped, which keeps them from
        // touching the manager's future.
        if (connection != parent.manager.currentConnection) {
            return;
        }
        if (!DeviceRequestUtil.isSuccessStatus(spakeReply)) {
            onExchangeFailed(exception);
            return;
        }

        DeviceManager manager = parent.manager;
        byte[] spakeData = spakeReply.data.toByteArray();
        byte[] spakeChecksum = spakeReply.checksum.toByteArray();
        // The confirmation is computed from the reply's data and the key from its checksum. A null
        // key means the passwords did not match, and then no confirmation is sent.
        byte[] spakeCheckReply = manager.spake2.computeConfirmation(spakeData);
        byte[] finalKey = manager.spake2.deriveKey(spakeChecksum);
        if (finalKey == null) {
            onPasswordIncorrect();
        } else {
            DeviceProfile profile = connection.deviceProfile;
            String deviceName = connection.deviceName;
            // The derived key goes with PairingCallback. The device name and the confirmation
            // travel in the COMPLETE_ADDITIONAL_PAIRING request.
            PairingCallback callback = new PairingCallback(connection, finalKey);
            ProtoBuilder request = ((ProtoBuilder) RequestEnvelope.DEFAULT_INSTANCE
                .newBuilderForType())
                .setNewPairingRequest(((ProtoBuilder) BytesMessage.DEFAULT_INSTANCE
                    .newBuilderForType())
                    .setDeviceName(deviceName)
                    .setConfirmation(ByteString.copyFrom(spakeCheckReply)));
            profile.sendRequest(new PendingRequest(request, callback), false);
        }
    }

    private void onPasswordIncorrect() {
        // No key could be derived from the reply, i.e. the password is wrong.
        L.w("links.devices", "Password invalid.");
        // Only the connection is closed here. Unlike onExchangeFailed, the manager's future and
        // current connection are left untouched.
        connection.disconnect(
            new DeviceProfile.MultiPairingPasswordInvalidException());
    }

    private void onExchangeFailed(Exception exception) {
        L.e("links.devices", exception, "Additional pairing attempt failed.");
        // The future is failed and then cleared along with currentConnection, so later callbacks
        // for this connection hit the current-connection check and return.
        parent.manager.connectionFuture.setException(
            exception != null ? exception : new DeviceManager$ConnectionFailedException());
        parent.manager.connectionFuture = null;
        parent.manager.currentConnection = null;
        connection.disconnect((Exception) null);
    }
}
