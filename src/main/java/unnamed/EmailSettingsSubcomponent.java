/*
 * Dagger subcomponent combining both email settings injectors with ComponentInterface.
 */
package unnamed;

import dagger.Subcomponent;

@Subcomponent
public interface EmailSettingsSubcomponent extends EmailSettingsActivityInjector, EmailSettingsFragmentInjector, ComponentInterface {
}
