/*
 * Dagger factory that builds an Intent targeting OobeActivity from the Context its provider
 * supplies; each get call makes a new Intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.cerebra.links.oobe.OobeActivity;
import com.google.android.apps.cerebra.links.oobe.OobeModule;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OobeActivityIntentProvider implements Factory {
    private final Provider contextProvider;
    private final OobeModule module;

    public OobeActivityIntentProvider(OobeModule oobeModule, Provider provider) {
        this.module = oobeModule;
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        OobeModule oobeModule = this.module;
        Context context = (Context) this.contextProvider.get();
        // A freshly constructed Intent is never null, so this non-null check always passes and
        // only keeps the provider's contract.
        return (Intent) Preconditions.checkNotNull(new Intent(context, OobeActivity.class), "Cannot return null from a non-@Nullable @Provides method");
    }
}
