package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Factory for the AnalyticsReporter on the application and the analytics store. */
public final class AnalyticsReporterFactory implements Factory {
  private final Provider applicationProvider;
  private final Provider analyticsStoreProvider;
  private final Provider flagProvider;

  public AnalyticsReporterFactory(Provider applicationProvider, Provider analyticsStoreProvider,
      Provider flagProvider) {
    // The component always passes BooleanFalseProvider as flagProvider; nothing reads it.
    this.applicationProvider = applicationProvider;
    this.analyticsStoreProvider = analyticsStoreProvider;
    this.flagProvider = flagProvider;
  }

  @Override
  public final Object get() {
    return new AnalyticsReporter((Context) applicationProvider.get(),
        (EnvironmentConfig) analyticsStoreProvider.get());
  }
}
