package unnamed;

import com.google.android.apps.cerebra.links.primes.release.PrimesConfigurationModule;

/**
 * Singleton provider. The module's string goes through hxk.a with the non-null message.
 */
public final class PrimesStringProvider implements hxe {
  public static final PrimesStringProvider INSTANCE = new PrimesStringProvider();

  @Override
  public final Object a() {
    return (String) hxk.a((Object) PrimesConfigurationModule.provideString(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
