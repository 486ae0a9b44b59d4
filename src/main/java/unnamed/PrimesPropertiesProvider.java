/*
 * Dagger factory that returns PrimesConfigurationModule.provideProperties(), cast to fws, each
 * time get() is called.
 */
package unnamed;

import com.google.android.apps.cerebra.links.primes.release.PrimesConfigurationModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Singleton provider for the module's properties, passed through Preconditions.checkNotNull.
 */
public final class PrimesPropertiesProvider implements Factory {
  public static final PrimesPropertiesProvider INSTANCE = new PrimesPropertiesProvider();

  @Override
  public final Object get() {
    // If the module yields null, this throws NullPointerException with the message, so null is
    // never handed out.
    return (fws) Preconditions.checkNotNull(PrimesConfigurationModule.provideProperties(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
