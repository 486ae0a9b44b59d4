// Dagger factory (component's config sets): the Primes memory configuration, from PrimesConfigurationModule.
package unnamed;

import com.google.android.apps.cerebra.links.primes.release.PrimesConfigurationModule;
import dagger.internal.Factory;

public final class MemoryConfigFactory implements Factory {
  public static final MemoryConfigFactory INSTANCE = new MemoryConfigFactory();

  @Override
  public final Object get() {
    return PrimesConfigurationModule.getMemoryConfig();
  }
}
