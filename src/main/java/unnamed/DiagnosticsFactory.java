// Dagger factory (Primes diagnostics): the diagnostics sink, from the context, log source name, executor, clock,
// flags and the set of extra sinks.
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.function.LongSupplier;
import javax.inject.Provider;

/**
 * Each provider supplies one constructor argument of DiagnosticsSink: the context, the log source
 * name, the executor, the clock, the flags and the extra sinks.
 */
public final class DiagnosticsFactory implements Factory {
  private final Provider contextProvider;
  private final Provider defaultsProvider;
  private final Provider executorProvider;
  private final Provider clockProvider;
  private final Provider flagsProvider;
  private final Provider extraSinksProvider;

  public DiagnosticsFactory(Provider contextProvider, Provider defaultsProvider, Provider executorProvider,
      Provider clockProvider, Provider flagsProvider, Provider extraSinksProvider) {
    this.contextProvider = contextProvider;
    this.defaultsProvider = defaultsProvider;
    this.executorProvider = executorProvider;
    this.clockProvider = clockProvider;
    this.flagsProvider = flagsProvider;
    this.extraSinksProvider = extraSinksProvider;
  }

  /**
   * Every call asks each provider again and builds a new sink, since nothing is cached here;
   * whether callers share one sink depends on how the component scopes this factory. The providers
   * are called in the order of the constructor's parameters. A provider returning the wrong type
   * fails here with a ClassCastException, not at construction.
   */
  @Override
  public final Object get() {
    return new DiagnosticsSink((Context) contextProvider.get(), (String) defaultsProvider.get(),
        (Executor) executorProvider.get(), (LongSupplier) clockProvider.get(), (PrimesFlags) flagsProvider.get(),
        (Set<AdConfig>) extraSinksProvider.get());
  }
}
