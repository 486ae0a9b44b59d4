/*
 * Dagger factory that opens the links_preferences SharedPreferences file from the injected Context
 * on each get call.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedPreferencesProvider implements Factory {
  private final Provider contextProvider;

  public SharedPreferencesProvider(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    Context context = (Context) contextProvider.get();
    // Mode 0 is Context.MODE_PRIVATE, so only this app can access the file; the platform returns
    // the same instance for the same name.
    return Preconditions.checkNotNull(context.getSharedPreferences("links_preferences", 0),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
