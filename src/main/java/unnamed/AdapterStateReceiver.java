/*
 * Receives adapter on/off broadcasts for a BluetoothStateMonitor and posts each one to the
 * monitor's event bus as an AdapterState. When the adapter turns off, it first marks every tracked
 * GattConnection as disconnected and empties the monitor's device map.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import com.google.common.base.Preconditions;

final class AdapterStateReceiver extends BroadcastReceiver {

    private final  BluetoothStateMonitor manager;

    AdapterStateReceiver(BluetoothStateMonitor manager) {
        this.manager = manager;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Throws IllegalStateException if the receiver gets any action other than
        // ACTION_STATE_CHANGED.
        Preconditions.checkState(intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED));
        // A missing EXTRA_STATE yields Integer.MIN_VALUE, which matches no case, so nothing
        // happens.
        int newState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, Integer.MIN_VALUE);
        switch (newState) {
            case BluetoothAdapter.STATE_OFF:
                // Clear all the devices
                for (GattConnection peripheral : manager.devices.values()) {
                    // Each connection is told it is disconnected before the map is cleared, so no
                    // removed entry is left holding a connected state.
                    peripheral.updateConnectionState(false);
                }
                manager.devices.clear();

                // Broadcast changed state.
                manager.eventBus.post(AdapterState.fromState(newState));
                break;
            // Only STATE_OFF and STATE_ON are handled; the turning-on and turning-off states fall
            // through and post nothing.
            case BluetoothAdapter.STATE_ON:
                // Broadcast changed state
                manager.eventBus.post(AdapterState.fromState(newState));
                break;
        }
    }
}
