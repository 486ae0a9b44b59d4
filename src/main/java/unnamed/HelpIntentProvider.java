/*
 * On each get, returns a new explicit Intent for HelpLauncherActivity, built with the Context from
 * the wrapped provider. The module is held but the intent does not depend on it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.cerebra.links.help.HelpLauncherActivity;
import com.google.android.apps.cerebra.links.help.HelpModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class HelpIntentProvider
    implements Provider
{

    private final HelpModule module;
    private final Provider contextProvider;

    public HelpIntentProvider(HelpModule helpmodule, Provider contextsupplier)
    {
        module = helpmodule;
        contextProvider = contextsupplier;
    }

    @Override
    public final Object get()
    {
        HelpModule helpmodule = module;
        Provider contextsupplier = contextProvider;
        Context context = (Context)contextsupplier.get();
        // The null check is part of the provider contract for values that may not be null. A new
        // Intent is never null, so the check always passes.
        return (Intent)Preconditions.checkNotNull(new Intent(context, HelpLauncherActivity.class), "Cannot return null from a non-@Nullable @Provides method");
    }
}
