/*
 * Dagger factory that returns PrimesConfigurationModule.provideSettings(), cast to fvw, on every
 * get() call.
 */
package unnamed;

import com.google.android.apps.cerebra.links.primes.release.PrimesConfigurationModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Singleton provider for the module's settings, passed through Preconditions.checkNotNull.
 */
public final class PrimesSettingsProvider implements Factory {
  public static final PrimesSettingsProvider INSTANCE = new PrimesSettingsProvider();

  @Override
  public final Object get() {
    // A null from the module throws NullPointerException with this message, so null is never
    // handed out.
    return (fvw) Preconditions.checkNotNull(PrimesConfigurationModule.provideSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
