package unnamed;

import com.google.android.apps.cerebra.links.camera.devices.DeviceManager;
import com.google.android.apps.cerebra.links.camera.devices.DeviceManager$ConnectionFailedException;
import com.google.android.apps.cerebra.links.camera.devices.DeviceManager$ConnectionFailedProtocolErrorException;
import com.google.android.apps.cerebra.links.camera.devices.DeviceProfile;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.base.Preconditions;

/**
 * Handles connection events for a device that is being paired through the {@link DeviceManager}.
 * When the connection is established, a pairing request is issued.
 */
public class DeviceConnectionHandler implements ConnectionListener {
    public final DeviceManager manager;
    public final PairedDevice connection;

    public DeviceConnectionHandler(DeviceManager deviceManager, PairedDevice connection) {
        this.manager = deviceManager;
        this.connection = connection;
    }

    /**
     * Stores the paired connection in the manager, notifies the event bus and completes the
     * connection future.
     */
    @Override
    public void onConnected() {
        // Events for a connection the manager has replaced are ignored.
        if (connection != manager.currentConnection) {
            return;
        }
        boolean wasReady = connection.isReady();
        if (connection.isUserActive) {
            // The setting is sent only for an active user. Its value is the readiness sampled just
            // before.
            connection.deviceProfile.sendBooleanSetting(wasReady, LoggingCallback.INSTANCE);
        }

        // Only a connection holding a pairing key may be stored. Without one, the check fails
        // before the manager is changed.
        Preconditions.checkState(connection.hasPairingKey());
        manager.registerDevice(connection);
        // Pending state and currentConnection are cleared before the event is posted and the
        // future completes, so anything reacting to either sees no pairing in progress.
        manager.clearPendingConnection();
        manager.currentConnection = null;
        manager.eventBus.post(DeviceFlagRecord.create(connection, true));
        manager.connectionFuture.set((Object) null);
    }

    @Override
    public void onDeviceInfoReceived() {
        if (connection == manager.currentConnection) {

            L.i("links.devices", "Issuing pairing request.");
            // PairingRequestCallback fails and clears the future if the device rejects the
            // request.
            connection.startPairing(new PairingRequestCallback(this));
        }
    }

    /**
     * Called when the connection fails or closes, with the exception if there is one.
     */
    @Override
    public final void onError(Exception exception) {
        if (connection == manager.currentConnection) {
            // Without a pairing key, the error ends pairing. Protocol errors and a wrong password reach the future
            // unchanged so callers can tell them apart, and every other error becomes
            // ConnectionFailedException.
            if (!connection.hasPairingKey()) {
                // Pairing failed.
                boolean unsupportedVersion =
                        exception instanceof DeviceManager$ConnectionFailedProtocolErrorException
                        || exception instanceof DeviceProfile.MultiPairingPasswordInvalidException;
                if (unsupportedVersion) {
                    manager.connectionFuture.setException(exception);
                } else {
                    manager.connectionFuture
                            .setException(new DeviceManager$ConnectionFailedException());
                }
                manager.connectionFuture = null;
                manager.currentConnection = null;
            } else if (exception != null) {
                L.e("links.devices", exception, "Device disconnected with exception.");
            }
        }
        // This runs for every error, even on a non-current connection. Example: a dropped link
        // retries after 2000 ms.
        if (manager.shouldReconnect()) {
            // Retry after a short delay.
            manager.handler.postDelayed(manager.reconnectRunnable, 2000L);
        }
    }
}
