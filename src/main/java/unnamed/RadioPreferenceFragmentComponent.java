package unnamed;

import com.google.android.apps.cerebra.links.settings.widget.RadioPreferenceFragment;

/** Member-injection hook for RadioPreferenceFragment, implemented by the application component. */
public interface RadioPreferenceFragmentComponent {
    void inject(RadioPreferenceFragment fragment);
}
