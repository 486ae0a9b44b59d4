/*
 * Dagger factory that builds a WifiStateMonitor from context, event bus and WifiManager providers.
 */
package unnamed;

import android.content.Context;
import android.net.wifi.WifiManager;
import javax.inject.Provider;
import dagger.internal.Factory;
import com.google.common.eventbus.EventBus;

public final class WifiStateMonitorFactory implements Factory {
    private final Provider contextProvider;
    private final Provider busProvider;
    private final Provider wifiManagerProvider;

    public WifiStateMonitorFactory(Provider contextProvider, Provider busProvider, Provider wifiManagerProvider) {
        super();
        this.contextProvider = contextProvider;
        this.busProvider = busProvider;
        this.wifiManagerProvider = wifiManagerProvider;
    }

    @Override
    public final Object get() {
        // Each get constructs a new monitor, and each construction registers another broadcast
        // receiver, so repeated calls add listeners.
        return new WifiStateMonitor((Context) this.contextProvider.get(), (EventBus) this.busProvider.get(), (WifiManager) this.wifiManagerProvider.get());
    }
}
