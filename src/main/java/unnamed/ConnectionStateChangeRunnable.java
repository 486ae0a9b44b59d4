/*
 * Posted by GattCallbacks so that connection state changes reach the GattConnection on the handler
 * thread, with the status and new state unchanged.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;

final class ConnectionStateChangeRunnable implements Runnable {
    private final GattCallbacks callback;
    private final int status;
    private final int newState;

    @Override
    public final void run() {
        // This is the only place these captured values are used.
        callback.device.onConnectionStateChange(this.gatt, this.status, this.newState);
    }

    ConnectionStateChangeRunnable(GattCallbacks callback, BluetoothGatt gatt, int status, int newState) {
        this.callback = callback;
        this.gatt = gatt;
        this.status = status;
        this.newState = newState;
    }

    private final BluetoothGatt gatt;
}
