package unnamed;

import dagger.Subcomponent;

/**
 * Dagger subcomponent that joins the injectors of the settings screens, dialogs and preference
 * widgets.
 */
@Subcomponent
public interface SettingsSubcomponent
    extends SettingsActivityComponent,
        SettingsComponent,
        AboutFragmentCallback,
        ActivityAction,
        RemoveCameraDialogComponent,
        DescriptionPreferenceConfigurer,
        FullscreenRadioPreferenceComponent,
        FullscreenSwitchPreferenceComponent,
        RadioPreferenceFragmentComponent,
        SwitchPreferenceFragmentInjector,
        ValuePreferenceInjector,
        ComponentInterface {}
