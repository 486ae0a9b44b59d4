package unnamed;

import com.google.android.apps.cerebra.links.primes.release.PrimesConfigurationModule;

/**
 * Singleton provider for the module's config, checked by hxk.a.
 */
public final class PrimesConfigProvider implements hxe {
  public static final PrimesConfigProvider INSTANCE = new PrimesConfigProvider();

  @Override
  public final Object a() {
    return (fvt) hxk.a(PrimesConfigurationModule.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
