package unnamed;

import com.google.android.apps.cerebra.links.settings.widget.SwitchPreferenceFragment;

/** Member-injection hook for SwitchPreferenceFragment, implemented by the application component. */
public interface SwitchPreferenceFragmentInjector {
    void inject(SwitchPreferenceFragment fragment);
}
