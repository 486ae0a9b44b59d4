package unnamed;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Singleton-scoped root Dagger component. Each extended interface adds inject methods, so one
 * component instance can inject the application and every listed activity, fragment, service,
 * receiver and view. Singleton bindings are created once per component instance and shared by all
 * of them. A new injectable type needs its injector interface added here.
 */
@Component
@Singleton
public interface AppComponent extends LinksApplicationInjector, AppBarFragmentInjector, FragmentConsumer, ComponentInterface, CameraFragmentInjector, CameraServiceInjector, CaptureFragmentInjector, ClipViewInjector, ConnectionServiceInjector, DeviceFragmentInjector, DiagnosticsActivityInjector, EmailActivityInjector, EmailFragmentInjector, FacesActivityInjector, FacesFragmentInjector, FacesImportServiceInjector, FeedbackActivityInjector, GalleryActivityInjector, GalleryFragmentInjector, GridViewInjector, HelpActivityInjector, HelpFragmentInjector, HomeActivityInjector, HomeFragmentInjector, HomeHeaderViewInjector, HomeMenuInjector, HomeStatusViewInjector, HomeToolbarInjector, HomeTileViewInjector, HomeEmptyViewInjector, HomeBannerViewInjector, HomeDialogInjector, LarpActivityInjector, LarpFragmentInjector, LibraryActivityInjector, LibraryFragmentInjector, LiveViewFragmentInjector, MomentExportActivityInjector, MomentExportServiceInjector, MomentInteractionFragmentInjector, MomentViewActivityInjector, MomentViewFragmentInjector, MomentPlayerViewInjector, MomentEditorFragmentInjector, MultiPairingActivityInjector, MultiPairingFragmentInjector, NotificationServiceInjector, NotificationReceiverInjector, OobeActivityInjector, OobeFragmentInjector, OobePairingFragmentInjector, OobeWelcomeFragmentInjector, OobeWifiFragmentInjector, OobeTermsFragmentInjector, OobeSetupFragmentInjector, OobeDoneFragmentInjector, PermissionActivityInjector, PermissionFragmentInjector, PreviewActivityInjector, PreviewFragmentInjector, SettingsActivityInjector, SettingsFragmentInjector, ShareActivityInjector, ShareFragmentInjector, StorageFragmentInjector, SyncServiceInjector, SyncReceiverInjector, TransferActivityInjector, TransferFragmentInjector, TransferServiceInjector, TransferReceiverInjector, TransferStatusViewInjector, UpdateServiceInjector, VideoPlayerViewInjector, ViewerActivityInjector, WifiServiceInjector, WifiReceiverInjector, WidgetProviderInjector {
}
