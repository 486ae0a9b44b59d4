/*
 * Passes a service discovery result from GattCallbacks to the GattConnection on the handler
 * thread.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;

final class ServicesDiscoveredRunnable implements Runnable {

    private final GattCallbacks callback;
    private final BluetoothGatt gatt;
    private final int status;

    @Override
    public final void run() {
        GattCallbacks callback = this.callback;
        BluetoothGatt gatt = this.gatt;
        int status = this.status;

        // The status is passed through unchanged, so the GattConnection judges whether discovery
        // succeeded.
        callback.device.onServicesDiscovered(gatt, status);
    }

    ServicesDiscoveredRunnable(GattCallbacks callback, BluetoothGatt gatt, int status) {
        this.callback = callback;
        this.gatt = gatt;
        this.status = status;
    }
}
