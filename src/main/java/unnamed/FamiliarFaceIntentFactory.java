/*
 * Provides Dagger with an explicit Intent for FaceManagementActivity. Each get() builds a new
 * Intent from the provider's Context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import com.google.android.apps.cerebra.links.faces.FaceManagementActivity;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for the intent that opens FaceManagementActivity; each call builds a new Intent. */
public final class FamiliarFaceIntentFactory implements Factory {
  private final Provider contextProvider;

  public FamiliarFaceIntentFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // The Context is fetched on every call rather than cached in the constructor, so each Intent
    // uses the provider's current Context.
    Context context = (Context) this.contextProvider.get();
    return (Intent) Preconditions.checkNotNull(new Intent(context, FaceManagementActivity.class),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
