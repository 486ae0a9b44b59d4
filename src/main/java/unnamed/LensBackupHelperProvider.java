/*
 * Dagger factory that builds a new LensBackupHelper on every get call, passing it the Context
 * returned by the injected provider.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class LensBackupHelperProvider implements Factory {
  private final Provider contextProvider;

  public LensBackupHelperProvider(Provider provider) {
    this.contextProvider = provider;
  }

  @Override
  public final Object get() {
    Provider androidModule = this.contextProvider;
    return new LensBackupHelper((Context) androidModule.get());
  }
}
