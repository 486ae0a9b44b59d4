/*
 * Provides Dagger with an explicit Intent for FamiliarFaceSettingsActivity. The Intent is resolved
 * against whatever Context the provider gives when get() runs, so every call yields a separate
 * Intent object.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import com.google.android.apps.cerebra.links.faces.FamiliarFaceSettingsActivity;
import com.google.android.apps.cerebra.links.faces.FamiliarFaceImportModule;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for the intent that opens FamiliarFaceSettingsActivity; each call builds a new Intent. */
public final class FamiliarFaceImportIntentFactory implements Factory {
  private final FamiliarFaceImportModule module;
  private final Provider contextProvider;

  public FamiliarFaceImportIntentFactory(FamiliarFaceImportModule module, Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    Context context = (Context) this.contextProvider.get();
    // A newly constructed Intent is never null, so checkNotNull passes and returns that same
    // object. The cast only narrows the Object result back to Intent.
    return (Intent) Preconditions.checkNotNull(new Intent(context, FamiliarFaceSettingsActivity.class),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
