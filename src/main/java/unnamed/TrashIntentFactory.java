/*
 * Supplies Dagger with an Intent that starts TrashActivity, built against whatever context the
 * provider returns at that moment. Every get() returns a new Intent, so a caller may add extras
 * without affecting other callers.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import com.google.android.apps.cerebra.links.trash.TrashActivity;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for the intent that opens TrashActivity; each call builds a new Intent. */
public final class TrashIntentFactory implements Factory {
  private final Provider contextProvider;

  public TrashIntentFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    Context context = (Context) this.contextProvider.get();
    return (Intent) Preconditions.checkNotNull(new Intent(context, TrashActivity.class),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
