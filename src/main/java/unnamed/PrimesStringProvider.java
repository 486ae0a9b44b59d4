package unnamed;

import com.google.android.apps.cerebra.links.primes.release.PrimesConfigurationModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Singleton provider. The module's string goes through Preconditions.checkNotNull with the non-null message.
 */
public final class PrimesStringProvider implements Factory {
  public static final PrimesStringProvider INSTANCE = new PrimesStringProvider();

  @Override
  public final Object get() {
    return (String) Preconditions.checkNotNull((Object) PrimesConfigurationModule.getAppName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
