/*
 * Callback contract for applying setup to a description preference.
 */
package unnamed;

import com.google.android.apps.cerebra.links.settings.widget.DescriptionPreference;

public interface DescriptionPreferenceConfigurer {
    void configure(DescriptionPreference descriptionPreference);
}
