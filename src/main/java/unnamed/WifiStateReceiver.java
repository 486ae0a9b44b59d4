/*
 * Broadcast receiver that posts a new WifiStateChangedEvent to the monitor's bus for every
 * broadcast it gets.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class WifiStateReceiver extends BroadcastReceiver {
    private final WifiStateMonitor monitor;

    WifiStateReceiver(WifiStateMonitor monitor) {
        super();
        this.monitor = monitor;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Object[] args = new Object[1];
        args[0] = intent;
        // The event is built without the intent, so the broadcast's extras do not reach
        // subscribers.
        WifiStateChangedEvent event = new WifiStateChangedEvent();
        this.monitor.bus.post(event);
    }
}
