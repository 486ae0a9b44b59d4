/*
 * Singleton that listens for Wi-Fi state changes and republishes each one on the EventBus through
 * WifiStateReceiver.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;

import com.google.android.apps.common.inject.annotation.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Singleton;
import com.google.common.eventbus.EventBus;

@Singleton
public final class WifiStateMonitor {
    private final Context context;
    public final EventBus bus;
    public final WifiManager wifiManager;
    private final BroadcastReceiver stateReceiver;

    @Inject
    WifiStateMonitor(@ApplicationContext Context context, EventBus bus, WifiManager wifiManager) {
        super();
        this.context = context;
        this.bus = bus;
        this.wifiManager = wifiManager;
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        this.stateReceiver = new WifiStateReceiver(this);
        // Registration happens in the constructor on the injected application context, so events
        // flow as soon as the monitor is built; the receiver is kept in a field as the registered
        // instance.
        this.context.registerReceiver(this.stateReceiver, filter);
    }
}
