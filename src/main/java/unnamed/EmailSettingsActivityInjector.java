/*
 * Dagger injection entry point for EmailSettingsActivity's injected members.
 */
package unnamed;

import com.google.android.apps.cerebra.links.email.EmailSettingsActivity;

public interface EmailSettingsActivityInjector {
    void inject(EmailSettingsActivity emailSettingsActivity);
}
