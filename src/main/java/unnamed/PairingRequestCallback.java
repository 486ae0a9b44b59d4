/*
 * Handles the reply to the pairing request that DeviceConnectionHandler.onDeviceInfoReceived
 * sends. A successful reply causes no action here.
 */
package unnamed;

import com.google.android.apps.cerebra.links.camera.devices.DeviceManager$ConnectionFailedException;

/**
 * Called when the pairing message is sent.
 */
final class PairingRequestCallback implements ResponseCallback {
    private final DeviceConnectionHandler parent;

    PairingRequestCallback(DeviceConnectionHandler connector) {
        this.parent = connector;
    }

    @Override
    public final void onResult(Object data, Exception exception) {
        PairingResponse reply = (PairingResponse) data;

        // Replies for a connection the manager no longer tracks are dropped.
        if (parent.connection != parent.manager.currentConnection) {
            // The connection is no longer the current one.
            return;
        }

        // On failure, a given exception reaches the future unchanged; otherwise
        // ConnectionFailedException is used. The future and currentConnection are cleared before
        // disconnecting. If the disconnect reaches DeviceConnectionHandler.onError, that method
        // then finds this connection is no longer current.
        if (!DeviceRequestUtil.isSuccessStatus(reply)) {
            parent.manager.connectionFuture.setException(
                exception != null ? exception : new DeviceManager$ConnectionFailedException());
            parent.manager.connectionFuture = null;
            parent.manager.currentConnection = null;
            parent.connection.disconnect((Exception) null);
        }
    }
}
