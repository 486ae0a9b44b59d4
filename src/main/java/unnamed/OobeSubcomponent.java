package unnamed;

import dagger.Subcomponent;

/** Dagger subcomponent for injection of the OOBE screens. */
@Subcomponent
public interface OobeSubcomponent
    extends ActivityInjector,
        FragmentInjector,
        OobeConnectFragmentConsumer,
        EmailOptInFragmentConsumer,
        FaceImportFragmentConsumer,
        FinishedFragmentConsumer,
        PermissionFragmentAction,
        FirstRunFragmentAction,
        SplashFragmentAction,
        TermsFragmentAction,
        UpdatingFragmentAction,
        WifiErrorFragmentAction,
        ComponentInterface {}
