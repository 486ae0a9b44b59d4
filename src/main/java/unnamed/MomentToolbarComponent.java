/*
 * Component interface that combines many subcomponent interfaces into one type. It adds a single
 * method that receives a MomentActionToolbar.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.actions.MomentActionToolbar;

public interface MomentToolbarComponent
extends AppSubcomponent,
BackgroundScanComponent,
LensBackupSubcomponent,
CameraComponent,
EmailSettingsSubcomponent,
SettingsSubcomponent,
FeedbackSubcomponent,
HelpSubcomponent,
FragmentSubcomponent,
MomentExportSubcomponent,
FilterMenuSubcomponent,
MomentsFragmentSubcomponent,
BakerySubcomponent,
MomentsViewComponent,
MultiPairingSubcomponent,
OobeSubcomponent,
PhotosApiSubcomponent,
PreviewSubcomponent,
ComponentInterface,
SplashSubcomponent,
TrashComponent {
    public void attachToolbar(MomentActionToolbar toolbar);
}
