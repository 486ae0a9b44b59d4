// Dagger factory (Primes diagnostics): the set of Primes sinks, the members of both given sets in order.
package unnamed;

import dagger.internal.Factory;
import java.util.LinkedHashSet;
import java.util.Set;
import javax.inject.Provider;

public final class DiagnosticsSetFactory implements Factory {
  private final Provider sinksProvider;
  private final Provider extraSinksProvider;

  public DiagnosticsSetFactory(Provider sinksProvider, Provider extraSinksProvider) {
    this.sinksProvider = sinksProvider;
    this.extraSinksProvider = extraSinksProvider;
  }

  @Override
  public final Object get() {
    Set<Object> sinks = new LinkedHashSet<>((Set<?>) sinksProvider.get());
    sinks.addAll((Set<?>) extraSinksProvider.get());
    return sinks;
  }
}
