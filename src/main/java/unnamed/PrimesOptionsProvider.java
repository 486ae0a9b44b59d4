/*
 * Dagger factory that returns PrimesConfigurationModule.provideOptions(), cast to fva, on every
 * get() call.
 */
package unnamed;

import com.google.android.apps.cerebra.links.primes.release.PrimesConfigurationModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Singleton provider for the module's options, checked by Preconditions.checkNotNull.
 */
public final class PrimesOptionsProvider implements Factory {
  public static final PrimesOptionsProvider INSTANCE = new PrimesOptionsProvider();

  @Override
  public final Object get() {
    // If the module returns null, this throws NullPointerException carrying the message, so null
    // is never handed out.
    return (fva) Preconditions.checkNotNull(PrimesConfigurationModule.provideOptions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
