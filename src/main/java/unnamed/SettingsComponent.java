package unnamed;

import com.google.android.apps.cerebra.links.settings.SettingsFragment;

/** Member-injection hook for SettingsFragment, implemented by the application component. */
public interface SettingsComponent {
    void inject(SettingsFragment fragment);
}
