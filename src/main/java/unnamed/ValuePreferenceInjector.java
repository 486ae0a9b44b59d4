package unnamed;

import com.google.android.apps.cerebra.links.settings.widget.ValuePreference;

/** Member-injection hook for ValuePreference, implemented by the application component. */
public interface ValuePreferenceInjector {
    void inject(ValuePreference preference);
}
