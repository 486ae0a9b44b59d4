package unnamed;

import dagger.Subcomponent;

/**
 * Dagger subcomponent that injects the background scan and capturing notification services.
 */
@Subcomponent
public interface BackgroundScanComponent
    extends BackgroundComponentInjector,
        BackgroundScanServiceInjector,
        CapturingNotificationServiceInjector,
        ComponentInterface{}
