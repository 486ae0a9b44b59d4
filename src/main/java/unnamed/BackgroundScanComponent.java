package unnamed;

import dagger.Subcomponent;

/**
 * Dagger subcomponent that injects the auto-save, background scan and capturing notification services.
 */
@Subcomponent
public interface BackgroundScanComponent
    extends AutoSaveServiceInjector,
        BackgroundScanServiceInjector,
        CapturingNotificationServiceInjector,
        ComponentInterface{}
