/*
 * Dagger factory that builds a new explicit Intent for KeepDeleteContentActivity on each get call,
 * using the Context its provider supplies. The non-null check matches the non-nullable provider
 * contract, so get never returns null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.cerebra.links.settings.devices.KeepDeleteContentActivity;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KeepDeleteContentIntentFactory implements Factory {
  private final Provider contextProvider;

  public KeepDeleteContentIntentFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    Context context = (Context)this.contextProvider.get();
    Intent intent = new Intent(context,
        KeepDeleteContentActivity.class);
    return (Intent)Preconditions.checkNotNull(intent,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
