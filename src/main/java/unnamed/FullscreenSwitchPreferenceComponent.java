package unnamed;

import com.google.android.apps.cerebra.links.settings.widget.FullscreenSwitchPreference;

/** Member-injection hook for FullscreenSwitchPreference, implemented by the application component. */
public interface FullscreenSwitchPreferenceComponent {
    void inject(FullscreenSwitchPreference preference);
}
