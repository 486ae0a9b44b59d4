// Dagger factory (Primes diagnostics): the log source name the Primes events are sent under (the app's Primes name).
package unnamed;

import com.google.android.apps.cerebra.links.primes.release.PrimesConfigurationModule;
import dagger.internal.Factory;

public final class DiagnosticsDefaultsFactory implements Factory {
  public static final DiagnosticsDefaultsFactory INSTANCE = new DiagnosticsDefaultsFactory();

  @Override
  public final Object get() {
    return PrimesConfigurationModule.getAppName();
  }
}
