package unnamed;

import com.google.android.apps.cerebra.links.settings.SettingsActivity;

/** Member-injection hook for SettingsActivity, implemented by the application component. */
public interface SettingsActivityComponent {
    void inject(SettingsActivity activity);
}
