/*
 * Dagger factory that builds a new WifiDirectManager on every get from a context. It then sets the
 * manager's event bus, analytics reporter, handler and three BooleanConfig flags by member
 * injection before returning it.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.google.android.apps.cerebra.links.camera.wifi.WifiDirectManager;
import com.google.android.apps.cerebra.links.camera.wifi.WifiNetworkManager;
import javax.inject.Provider;
import dagger.internal.Factory;
import com.google.common.eventbus.EventBus;

public final class WifiDirectManagerFactory implements Factory {
    private final Provider contextProvider;
    private final Provider busProvider;
    private final Provider callbackProvider;
    private final Provider networkListenerProvider;
    private final Provider handlerProvider;
    private final Provider listenerProvider;
    private final Provider observerProvider;

    public WifiDirectManagerFactory(Provider contextProvider, Provider busProvider, Provider callbackProvider, Provider networkListenerProvider, Provider handlerProvider, Provider listenerProvider, Provider observerProvider) {
        super();
        this.contextProvider = contextProvider;
        this.busProvider = busProvider;
        this.callbackProvider = callbackProvider;
        this.networkListenerProvider = networkListenerProvider;
        this.handlerProvider = handlerProvider;
        this.listenerProvider = listenerProvider;
        this.observerProvider = observerProvider;
    }

    @Override
    public final Object get() {
        // The context is the only constructor argument; every other dependency is set afterwards,
        // so the constructor cannot use any of them.
        WifiDirectManager manager = new WifiDirectManager((Context) this.contextProvider.get());
        AppMembersInjector.injectEventBus(manager, (EventBus) this.busProvider.get());
        // callbackProvider supplies the AnalyticsReporter, networkListenerProvider the debug-info
        // Wi-Fi flag, listenerProvider the Wi-Fi Direct flag and observerProvider the Wi-Fi Direct
        // client flag.
        AppMembersInjector.injectAnalyticsReporter(manager, (AnalyticsReporter) this.callbackProvider.get());
        // This injector's parameter is WifiNetworkManager, so the manager is passed through that
        // type.
        AppMembersInjector.injectEnableDebugInfoWiFiConfig((WifiNetworkManager) manager, (BooleanConfig) this.networkListenerProvider.get());
        AppMembersInjector.injectHandler(manager, (Handler) this.handlerProvider.get());
        AppMembersInjector.injectEnableWifiDirectConfig(manager, (BooleanConfig) this.listenerProvider.get());
        AppMembersInjector.injectEnableWifiDirectClientConfig(manager, (BooleanConfig) this.observerProvider.get());
        return manager;
    }
}
