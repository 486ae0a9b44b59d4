/*
 * Bluetooth connection states; CameraState3 maps an unmatched BluetoothState to DISCONNECTED after
 * logging it.
 */
package unnamed;

public enum ConnectionState {
    DISCONNECTED(BluetoothState.DISCONNECTED),
    CONNECTING(BluetoothState.CONNECTING),
    CONNECTED(BluetoothState.CONNECTED);

    public final BluetoothState hardwareState;

    private ConnectionState(BluetoothState hardwareState) {
        this.hardwareState = hardwareState;
    }
}
