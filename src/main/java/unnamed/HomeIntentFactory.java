/*
 * Dagger factory that builds a new explicit Intent for HomeActivity on each get, using the Context
 * supplied by contextProvider.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.cerebra.links.home.HomeActivity;
import com.google.android.apps.cerebra.links.home.HomeModule;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeIntentFactory implements Factory {
    private final HomeModule module;
    private final Provider contextProvider;

    public HomeIntentFactory(HomeModule module, Provider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        HomeModule module = this.module;
        Context context = (Context) contextProvider.get();
        // A newly constructed Intent is never null, so this guard does not throw here; on null it
        // would fail with this message.
        return (Intent) Preconditions.checkNotNull(new Intent(context, HomeActivity.class),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
