// Dagger factory (component's config sets): the Primes crash configuration, from PrimesConfigurationModule.
package unnamed;

import com.google.android.apps.cerebra.links.primes.release.PrimesConfigurationModule;
import dagger.internal.Factory;

public final class CrashConfigFactory implements Factory {
  public static final CrashConfigFactory INSTANCE = new CrashConfigFactory();

  @Override
  public final Object get() {
    return PrimesConfigurationModule.getCrashConfig();
  }
}
