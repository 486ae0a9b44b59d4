// Dagger factory (component's config sets): the Primes timer configuration, from PrimesConfigurationModule.
package unnamed;

import com.google.android.apps.cerebra.links.primes.release.PrimesConfigurationModule;
import dagger.internal.Factory;

public final class TimerConfigFactory implements Factory {
  public static final TimerConfigFactory INSTANCE = new TimerConfigFactory();

  @Override
  public final Object get() {
    return PrimesConfigurationModule.getTimerConfig();
  }
}
