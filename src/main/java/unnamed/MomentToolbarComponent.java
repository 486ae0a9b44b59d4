package unnamed;

import com.google.android.apps.cerebra.links.moment.actions.MomentActionToolbar;

/**
 * One component type exposing every listed subcomponent, plus the hook that takes a
 * MomentActionToolbar.
 */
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
MomentsListComponent,
FilterMenuSubcomponent,
MomentsFragmentSubcomponent,
BakerySubcomponent,
MomentsViewComponent,
MultiPairingSubcomponent,
OobeSubcomponent,
PhotosComponent,
PhotosApiSubcomponent,
PreviewSubcomponent,
ViewerSubcomponent,
ComponentInterface,
ShareSubcomponent,
SplashSubcomponent,
SyncComponent,
TrashComponent {
    public void attachToolbar(MomentActionToolbar toolbar);
}
