/*
 * Dagger factory that builds a new explicit Intent aimed at AutoSaveService on every get call,
 * using the Context returned by the injected provider.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.cerebra.links.background.AutoSaveService;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AutoSaveIntentProvider implements Factory {
  private final Provider contextProvider;

  public AutoSaveIntentProvider(Provider provider) {
    this.contextProvider = provider;
  }

  @Override
  public final Object get() {
    Context context = (Context) contextProvider.get();
    // A freshly constructed Intent is never null, so this check cannot throw here.
    return (Intent) Preconditions.checkNotNull(new Intent(context, AutoSaveService.class), "Cannot return null from a non-@Nullable @Provides method");
  }
}
