package unnamed;

import com.google.protobuf.ByteString;
import com.google.android.apps.cerebra.links.camera.devices.DeviceManager;
import com.google.android.apps.cerebra.links.camera.devices.DeviceProfile;

/**
 * Pairs with a device using a password: once its info is in, a SPAKE2 key exchange replaces the pairing request.
 */
public final class PasswordPairingConnector extends DeviceConnectionHandler {
    /**
     * The connection paired by password. Each event is ignored once the manager's current
     * connection is no longer this one.
     */
    private final PairedDevice connection2;
    private final String password;
    public final DeviceManager manager;

    public PasswordPairingConnector(DeviceManager deviceManager, PairedDevice connection,
            PairedDevice connection2, String password) {
        super(deviceManager, connection);
        this.manager = deviceManager;
        this.connection2 = connection2;
        this.password = password;
    }

    @Override
    public final void onDeviceInfoReceived() {
        // A connection that has been replaced or cleared sends nothing, so a late event cannot
        // start a second exchange.
        if (connection2 != manager.currentConnection) {
            return;
        }

        connection2.deviceAddress = password;

        // Start key exchange.
        PairedDevice connection = connection2;
        // The SPAKE2 start message goes out as INITIATE_ADDITIONAL_PAIRING. PasswordExchangeCallback
        // handles the reply, wrapped in a ResultForwarder for this connection.
        byte[] spakeStartMessage = manager.spake2.startExchange(password);
        PasswordExchangeCallback callback = new PasswordExchangeCallback(this, connection2);
        DeviceProfile profile = connection.deviceProfile;
        ResultForwarder wrappedCallback =
            new ResultForwarder(connection, callback);
        ProtoBuilder request = ((ProtoBuilder) RequestEnvelope.DEFAULT_INSTANCE
            .newBuilderForType())
            .setSpakeStartRequest(((ProtoBuilder) DataChunk.DEFAULT_INSTANCE
                .newBuilderForType())
                .setSpakeMessage(ByteString.copyFrom(spakeStartMessage)));
        profile.sendRequest(new PendingRequest(request, wrappedCallback), false);
    }
}
