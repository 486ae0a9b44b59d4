/*
 * Dagger injection entry point for EmailSettingsFragment's injected members.
 */
package unnamed;

import com.google.android.apps.cerebra.links.email.EmailSettingsFragment;

public interface EmailSettingsFragmentInjector {
    void inject(EmailSettingsFragment emailSettingsFragment);
}
