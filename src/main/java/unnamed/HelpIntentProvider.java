package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.cerebra.links.help.HelpLauncherActivity;
import com.google.android.apps.cerebra.links.help.HelpModule;

public final class HelpIntentProvider
    implements Provider
{

    private final HelpModule module;
    private final ContextSupplier contextProvider;

    public HelpIntentProvider(HelpModule helpmodule, ContextSupplier contextsupplier)
    {
        module = helpmodule;
        contextProvider = contextsupplier;
    }

    @Override
    public final Object a()
    {
        HelpModule helpmodule = module;
        ContextSupplier contextsupplier = contextProvider;
        Context context = (Context)contextsupplier.a();
        // Always an explicit intent for HelpLauncherActivity, built from the supplied context. The
        // wrapper rejects a null with the @Provides message.
        return (Intent)Preconditions2.a(new Intent(context, HelpLauncherActivity.class), "Cannot return null from a non-@Nullable @Provides method");
    }
}
