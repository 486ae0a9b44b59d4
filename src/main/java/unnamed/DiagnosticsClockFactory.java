// Dagger factory (Primes diagnostics): the wall clock (ms) events are stamped with.
package unnamed;

import dagger.internal.Factory;
import java.util.function.LongSupplier;

public final class DiagnosticsClockFactory implements Factory {
  public static final DiagnosticsClockFactory INSTANCE = new DiagnosticsClockFactory();

  @Override
  public final Object get() {
    return (LongSupplier) System::currentTimeMillis;
  }
}
