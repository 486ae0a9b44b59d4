/*
 * Dagger factory that supplies an Intent which opens EmailSettingsActivity. Each get call takes a
 * Context from the context provider and builds a new Intent from it. The null check follows
 * Dagger's rule that a non-@Nullable @Provides result must not be null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.cerebra.links.email.EmailModule;
import com.google.android.apps.cerebra.links.email.EmailSettingsActivity;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmailSettingsIntentProvider implements Factory {
    private final EmailModule module;
    private final Provider contextProvider;

    @Override
    public final Object get() {
        EmailModule module = this.module;
        Context context = (Context) this.contextProvider.get();
        return (Intent) Preconditions.checkNotNull(new Intent(context, EmailSettingsActivity.class),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public EmailSettingsIntentProvider(EmailModule emailModule, Provider provider) {
        this.module = emailModule;
        this.contextProvider = provider;
    }
}
