package unnamed;

import com.google.android.apps.cerebra.links.primes.release.PrimesConfigurationModule;

/**
 * Singleton provider for the module's properties, passed through hxk.a.
 */
public final class PrimesPropertiesProvider implements hxe {
  public static final PrimesPropertiesProvider INSTANCE = new PrimesPropertiesProvider();

  @Override
  public final Object a() {
    return (fws) hxk.a(PrimesConfigurationModule.provideProperties(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
