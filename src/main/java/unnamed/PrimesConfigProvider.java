/*
 * Dagger factory that returns PrimesConfigurationModule.provideConfig(), cast to fvt, on every
 * get() call.
 */
package unnamed;

import com.google.android.apps.cerebra.links.primes.release.PrimesConfigurationModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Singleton provider for the module's config, checked by Preconditions.checkNotNull.
 */
public final class PrimesConfigProvider implements Factory {
  public static final PrimesConfigProvider INSTANCE = new PrimesConfigProvider();

  @Override
  public final Object get() {
    // A null from the module throws NullPointerException with this message, so null never reaches
    // the code that receives the value.
    return (fvt) Preconditions.checkNotNull(PrimesConfigurationModule.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
