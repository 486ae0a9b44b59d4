package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Factory for the analytics store (EnvironmentConfig) on the raw local config store. */
public final class AnalyticsStoreFactory implements Factory {
  private final Provider storeProvider;
  private final Provider flagProvider;

  public AnalyticsStoreFactory(Provider storeProvider, Provider flagProvider) {
    // The component always passes BooleanFalseProvider here; nothing reads it.
    this.storeProvider = storeProvider;
    this.flagProvider = flagProvider;
  }

  @Override
  public final Object get() {
    return new EnvironmentConfig((AppConfig) storeProvider.get());
  }
}
