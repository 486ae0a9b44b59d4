/*
 * Forwards server-side MTU changes to the monitor's main handler, where MtuUpdateRunnable delivers
 * them to the matching GattConnection.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattServerCallback;

public final class GattServerCallback extends BluetoothGattServerCallback {
    public final BluetoothStateMonitor manager;

    public GattServerCallback(BluetoothStateMonitor manager) {
        this.manager = manager;
    }

    @Override
    public final void onMtuChanged(BluetoothDevice device, int mtu) {
        Object[] args = {mtu, device.toString()};

        BluetoothStateMonitor manager = this.manager;
        // Posting moves the update off the server callback thread before the monitor's device map
        // is read.
        manager.mainHandler.post(new MtuUpdateRunnable(this, device, mtu));
    }
}
