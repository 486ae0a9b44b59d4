package unnamed;

import com.google.android.apps.cerebra.links.settings.widget.FullscreenRadioPreference;

/** Member-injection hook for FullscreenRadioPreference, implemented by the application component. */
public interface FullscreenRadioPreferenceComponent {
    void inject(FullscreenRadioPreference preference);
}
