package unnamed;

import com.google.android.apps.cerebra.links.primes.release.PrimesConfigurationModule;

/**
 * Singleton provider for the module's parameters, passed through hxk.a.
 */
public final class PrimesParametersProvider implements hxe {
  public static final PrimesParametersProvider INSTANCE = new PrimesParametersProvider();

  @Override
  public final Object a() {
    return (fvx) hxk.a(PrimesConfigurationModule.provideParameters(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
