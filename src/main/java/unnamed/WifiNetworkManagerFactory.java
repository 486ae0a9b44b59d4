/*
 * Builds an ApWifiNetworkManager for dependency injection. get constructs it from the Context
 * provider, then injects an event bus, an analytics reporter, a debug-info config flag and a
 * handler through AppMembersInjector. Each get call invokes every provider and returns a new
 * manager instance. The provider field names do not match what they supply: settingsProvider feeds
 * the analytics reporter and callbacksProvider feeds the BooleanConfig.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import javax.inject.Provider;
import dagger.internal.Factory;
import com.google.common.eventbus.EventBus;

@SuppressWarnings("unused")
public final class WifiNetworkManagerFactory implements Factory {
  private final Provider contextProvider;
  private final Provider eventBusProvider;
  private final Provider settingsProvider;
  private final Provider callbacksProvider;
  private final Provider handlerProvider;

  public WifiNetworkManagerFactory(Provider contextProvider, Provider eventBusProvider,
      Provider settingsProvider, Provider callbacksProvider, Provider handlerProvider) {
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.settingsProvider = settingsProvider;
    this.callbacksProvider = callbacksProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public final Object get() {
    return provideInstance(this.contextProvider, this.eventBusProvider, this.settingsProvider,
        this.callbacksProvider, this.handlerProvider);
  }

  private static ApWifiNetworkManager provideInstance(Provider contextProvider,
      Provider eventBusProvider, Provider settingsProvider, Provider callbacksProvider,
      Provider handlerProvider) {
    // The constructor receives only the Context; the other dependencies are set after
    // construction, so the constructor cannot rely on them.
    ApWifiNetworkManager instance = new ApWifiNetworkManager((Context) contextProvider.get());
    // The providers are raw, so each cast throws ClassCastException if a provider supplies the
    // wrong type.
    AppMembersInjector.injectEventBus(instance, (EventBus) eventBusProvider.get());
    AppMembersInjector.injectAnalyticsReporter(instance, (AnalyticsReporter) settingsProvider.get());
    AppMembersInjector.injectEnableDebugInfoWiFiConfig(instance, (BooleanConfig) callbacksProvider.get());
    AppMembersInjector.injectHandler(instance, (Handler) handlerProvider.get());
    return instance;
  }
}
