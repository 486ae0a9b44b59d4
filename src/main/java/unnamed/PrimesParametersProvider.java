/*
 * Dagger factory that returns PrimesConfigurationModule.provideParameters(), cast to fvx, each
 * time get() is called.
 */
package unnamed;

import com.google.android.apps.cerebra.links.primes.release.PrimesConfigurationModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Singleton provider for the module's parameters, passed through Preconditions.checkNotNull.
 */
public final class PrimesParametersProvider implements Factory {
  public static final PrimesParametersProvider INSTANCE = new PrimesParametersProvider();

  @Override
  public final Object get() {
    // If the module yields null, this throws NullPointerException with the message, so null is
    // never handed out.
    return (fvx) Preconditions.checkNotNull(PrimesConfigurationModule.provideParameters(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
