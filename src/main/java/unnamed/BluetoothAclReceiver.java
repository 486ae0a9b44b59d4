/*
 * Sends ACL connect and disconnect broadcasts to the GattConnection that the monitor tracks for
 * the same remote address. The connection state becomes true for ACL_CONNECTED and false for
 * ACL_DISCONNECTED.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.base.Preconditions;

/**
 * General bluetooth ACL connection receiver, used to receive notification that the bluetooth adapter is connected or
 * disconnected to a remote device.
 */
final class BluetoothAclReceiver extends BroadcastReceiver {

    private final BluetoothStateMonitor manager;

    BluetoothAclReceiver(BluetoothStateMonitor manager) {
        this.manager = manager;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Throws IllegalStateException if the receiver gets any action other than the two ACL
        // actions.
        Preconditions.checkState(
                BluetoothDevice.ACTION_ACL_CONNECTED.equals(action) || BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action));
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        // An intent without a device is logged and dropped rather than failing.
        if (device == null) {
            L.e("links.bluetooth", "Bluetooth ACL event %s without EXTRA_DEVICE", action);
        } else {
            // The monitor's device map is keyed by address, so ACL events for devices the monitor
            // does not track are ignored.
            GattConnection remotePeripheral = manager.devices.get(device.getAddress());
            if (remotePeripheral != null) {
                remotePeripheral.updateConnectionState(BluetoothDevice.ACTION_ACL_CONNECTED.equals(action));
            }
        }
    }
}
