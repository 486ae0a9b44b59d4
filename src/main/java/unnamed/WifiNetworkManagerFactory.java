package unnamed;

import android.content.Context;
import android.os.Handler;

/**
 * Builds a new ApWifiNetworkManager on every a() call; nothing is cached.
 */
@SuppressWarnings("unused")
public final class WifiNetworkManagerFactory implements hxe {
  private final isf contextProvider;
  private final isf eventBusProvider;
  private final isf settingsProvider;
  private final isf callbacksProvider;
  private final isf handlerProvider;

  public WifiNetworkManagerFactory(isf contextProvider, isf eventBusProvider,
      isf settingsProvider, isf callbacksProvider, isf handlerProvider) {
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.settingsProvider = settingsProvider;
    this.callbacksProvider = callbacksProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public final Object a() {
    return provideInstance(this.contextProvider, this.eventBusProvider, this.settingsProvider,
        this.callbacksProvider, this.handlerProvider);
  }

  private static ApWifiNetworkManager provideInstance(isf contextProvider,
      isf eventBusProvider, isf settingsProvider, isf callbacksProvider,
      isf handlerProvider) {
    // The context is used to construct the instance before any field is injected. settingsProvider
    // supplies the AnalyticsReporter and callbacksProvider the BooleanConfig. Each cast throws
    // ClassCastException if a provider yields another type.
    ApWifiNetworkManager instance = new ApWifiNetworkManager((Context) contextProvider.a());
    AppMembersInjector.injectEventBus(instance, (hwi) eventBusProvider.a());
    AppMembersInjector.injectAnalyticsReporter(instance, (AnalyticsReporter) settingsProvider.a());
    AppMembersInjector.injectEnableApConfig(instance, (BooleanConfig) callbacksProvider.a());
    AppMembersInjector.injectHandler(instance, (Handler) handlerProvider.a());
    return instance;
  }
}
