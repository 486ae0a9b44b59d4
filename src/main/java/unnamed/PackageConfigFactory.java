// Dagger factory (component's config sets): the Primes package-statistics configuration, from PrimesConfigurationModule.
package unnamed;

import com.google.android.apps.cerebra.links.primes.release.PrimesConfigurationModule;
import dagger.internal.Factory;

public final class PackageConfigFactory implements Factory {
  public static final PackageConfigFactory INSTANCE = new PackageConfigFactory();

  @Override
  public final Object get() {
    return PrimesConfigurationModule.getPackageConfig();
  }
}
