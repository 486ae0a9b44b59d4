package unnamed;

import com.google.android.apps.cerebra.links.primes.release.PrimesConfigurationModule;

/**
 * Singleton provider for the module's settings, passed through hxk.a.
 */
public final class PrimesSettingsProvider implements hxe {
  public static final PrimesSettingsProvider INSTANCE = new PrimesSettingsProvider();

  @Override
  public final Object a() {
    return (fvw) hxk.a(PrimesConfigurationModule.provideSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
