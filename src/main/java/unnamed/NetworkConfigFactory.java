// Dagger factory (component's config sets): the Primes network configuration, from PrimesConfigurationModule.
package unnamed;

import com.google.android.apps.cerebra.links.primes.release.PrimesConfigurationModule;
import dagger.internal.Factory;

public final class NetworkConfigFactory implements Factory {
  public static final NetworkConfigFactory INSTANCE = new NetworkConfigFactory();

  @Override
  public final Object get() {
    return PrimesConfigurationModule.getNetworkConfig();
  }
}
