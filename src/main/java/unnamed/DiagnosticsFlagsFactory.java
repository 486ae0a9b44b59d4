// Dagger factory (Primes diagnostics): the Primes flags with their default values.
package unnamed;

import dagger.internal.Factory;

public final class DiagnosticsFlagsFactory implements Factory {
  public static final DiagnosticsFlagsFactory INSTANCE = new DiagnosticsFlagsFactory();

  @Override
  public final Object get() {
    return new PrimesFlagsBuilder().build();
  }
}
