/*
 * Builds an explicit Intent for MomentExportActivity whenever Dagger asks for one. The Context is
 * fetched again from its provider on every get call.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import com.google.android.apps.cerebra.links.moment.export.MomentExportActivity;
import com.google.android.apps.cerebra.links.moment.export.MomentExportModule;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for the intent that opens MomentExportActivity; each call builds a new Intent. */
public final class MomentExportIntentFactory implements Factory {
  private final MomentExportModule module;
  private final Provider contextProvider;

  public MomentExportIntentFactory(MomentExportModule module, Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    Context context = (Context) this.contextProvider.get();
    // A newly constructed Intent is never null, so this check cannot fail here; it keeps the
    // non-null contract of @Provides methods.
    return (Intent) Preconditions.checkNotNull(new Intent(context, MomentExportActivity.class),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
