/*
 * Passes an MTU change result from GattCallbacks to the GattConnection on the handler thread, with
 * the mtu and status unchanged.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;

final class MtuChangedRunnable implements Runnable {

    private final GattCallbacks callback;
    private final BluetoothGatt gatt;
    private final int mtu;
    private final int status;

    @Override
    public final void run() {
        GattCallbacks callback = this.callback;
        BluetoothGatt gatt = this.gatt;
        int mtu = this.mtu;
        int status = this.status;

        // The GattConnection receives the raw status and decides whether the new mtu applies.
        callback.device.onMtuChanged(gatt, mtu, status);
    }

    MtuChangedRunnable(GattCallbacks callback, BluetoothGatt gatt, int mtu, int status) {
        this.callback = callback;
        this.gatt = gatt;
        this.mtu = mtu;
        this.status = status;
    }
}
