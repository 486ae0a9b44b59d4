package unnamed;

import com.google.android.apps.cerebra.links.primes.release.PrimesConfigurationModule;

/**
 * Singleton provider for the module's options, checked by hxk.a.
 */
public final class PrimesOptionsProvider implements hxe {
  public static final PrimesOptionsProvider INSTANCE = new PrimesOptionsProvider();

  @Override
  public final Object a() {
    return (fva) hxk.a(PrimesConfigurationModule.provideOptions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
