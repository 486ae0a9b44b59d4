package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.cerebra.links.email.EmailModule;
import com.google.android.apps.cerebra.links.email.EmailSettingsActivity;

/**
 * Dagger factory for the intent that opens EmailSettingsActivity.
 */
public final class EmailSettingsIntentProvider implements InstanceFactory {
    private final EmailModule module;
    private final InstanceProvider contextProvider;

    @Override
    public final Object get() {
        EmailModule module = this.module;
        Context context = (Context) this.contextProvider.get();
        return (Intent) ProvisionChecks.checkNotNull(new Intent(context, EmailSettingsActivity.class),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public EmailSettingsIntentProvider(EmailModule emailModule, InstanceProvider provider) {
        this.module = emailModule;
        this.contextProvider = provider;
    }
}
