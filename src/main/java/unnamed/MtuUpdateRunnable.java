/*
 * Delivers a server-side MTU change on the monitor's main handler to the GattConnection registered
 * for that device.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import com.google.android.apps.cerebra.links.shared.log.L;

final class MtuUpdateRunnable implements Runnable {

    private final GattServerCallback callback;
    private final BluetoothDevice device;
    private final int mtu;

    MtuUpdateRunnable(
            GattServerCallback callback, BluetoothDevice device, int mtu) {
        this.callback = callback;
        this.device = device;
        this.mtu = mtu;
    }

    @Override
    public final void run() {
        GattServerCallback callback = this.callback;
        BluetoothDevice device = this.device;
        int mtu = this.mtu;

        // The lookup uses the device address, the same key the receivers use for the monitor's
        // device map.
        GattConnection peripheral = callback.manager.devices.get(device.getAddress());
        if (peripheral != null) {
            peripheral.onMtuNegotiated(mtu);
        } else {
            // Updates for devices not in the map are logged and dropped.
            L.w("links.bluetooth", "Got MTU update for unregistered device %s.", device.toString());
        }
    }
}
