/*
 * Builds a new AppEngineFactory on each get(), resolving the context and reporter at that moment
 * but passing on the moment-source provider unresolved.
 */
package unnamed;

import android.content.Context;
import com.google.android.apps.cerebra.links.moment.MomentSource;
import javax.inject.Provider;

import dagger.internal.Factory;

/** Dagger factory for AppEngineFactory, built from the context, moment source and reporter. */
public final class AppEngineFactoryFactory implements Factory {
  private final Provider contextProvider;
  private final Provider momentSourceProvider;
  private final Provider analyticsReporterProvider;

  public AppEngineFactoryFactory(Provider contextProvider, Provider momentSourceProvider,
      Provider analyticsReporterProvider) {
    this.contextProvider = contextProvider;
    this.momentSourceProvider = momentSourceProvider;
    this.analyticsReporterProvider = analyticsReporterProvider;
  }

  @Override
  public final Object get() {
    // The moment source goes in as the provider itself; AppEngineFactory resolves it only in
    // onEngineReady, which breaks the construction cycle between the source, the renderer and this
    // factory.
    return new AppEngineFactory((Context) this.contextProvider.get(),
        this.momentSourceProvider,
        (AnalyticsReporter) this.analyticsReporterProvider.get());
  }
}
