/*
 * Assigns collaborators into fields of objects that already exist. Every public static method
 * takes a target and one value, writes that value into one named field of the target, and returns
 * nothing. Many methods share a name and differ only in the target's type, so Java picks the
 * overload from the compile-time type of the first argument. The variants whose first parameter is
 * Object cast it to one concrete class and fail at run time for anything else, and a few methods
 * take the value as Object and cast it before storing. The class keeps no state; all state lives
 * in the targets, and an instance passed to several setters ends up shared by those targets.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.PowerManager;

import com.google.android.apps.cerebra.links.camera.devices.DeviceManager;
import com.google.android.apps.cerebra.links.camera.devices.DeviceProfile;
import com.google.android.apps.cerebra.links.camera.devices.DeviceScanner;
import com.google.android.apps.cerebra.links.camera.devices.SPAKE2;
import com.google.android.apps.cerebra.links.camera.firmware.EmbeddedFirmwareImageProvider;
import com.google.android.apps.cerebra.links.camera.wifi.WifiDirectManager;
import com.google.android.apps.cerebra.links.camera.wifi.WifiNetworkManager;
import com.google.android.apps.cerebra.links.compliance.GeofenceChecker;
import com.google.android.apps.cerebra.links.contentcache.CacheIndexPersister;
import com.google.android.apps.cerebra.links.contentcache.CacheStore;
import com.google.android.apps.cerebra.links.contentcache.CacheStoreInitializer;
import com.google.android.apps.cerebra.links.email.EmailSettingsFragment;
import com.google.android.apps.cerebra.links.faces.FaceManagementActivity;
import com.google.android.apps.cerebra.links.faces.FaceManagementIntentHelper;
import com.google.android.apps.cerebra.links.faces.FaceViewHolder;
import com.google.android.apps.cerebra.links.faces.FacesAdapter;
import com.google.android.apps.cerebra.links.faces.FamiliarFaceAccountManager;
import com.google.android.apps.cerebra.links.faces.FamiliarFaceImportFragment;
import com.google.android.apps.cerebra.links.faces.FamiliarFaceImportService;
import com.google.android.apps.cerebra.links.faces.FamiliarFaceSettingsFragment;
import com.google.android.apps.cerebra.links.faces.FamiliarFaceTooltipDialog;
import com.google.android.apps.cerebra.links.feedback.FeedbackIntentHelper;
import com.google.android.apps.cerebra.links.feedback.launcher.FeedbackLauncherImpl;
import com.google.android.apps.cerebra.links.feedback.logs.CameraFeedbackDataCollector;
import com.google.android.apps.cerebra.links.feedback.logs.FeedbackLogsFragment;
import com.google.android.apps.cerebra.links.feedback.simple.FeedbackSimpleActivity;
import com.google.android.apps.cerebra.links.hats.HatsSurvey;
import com.google.android.apps.cerebra.links.help.HelpIntentHelper;
import com.google.android.apps.cerebra.links.help.HelpLauncherActivity;
import com.google.android.apps.cerebra.links.home.AppUpdateFragment;
import com.google.android.apps.cerebra.links.home.CapturingFragment;
import com.google.android.apps.cerebra.links.home.ConnectedFragment;
import com.google.android.apps.cerebra.links.home.FirmwareUpdateFragment;
import com.google.android.apps.cerebra.links.home.HomeActivity;
import com.google.android.apps.cerebra.links.home.HomeIntentHelper;
import com.google.android.apps.cerebra.links.home.InactiveFragment;
import com.google.android.apps.cerebra.links.home.LocationCheckFragment;
import com.google.android.apps.cerebra.links.home.SecurityFailureFragment;
import com.google.android.apps.cerebra.links.home.TurnOnBluetoothFragment;
import com.google.android.apps.cerebra.links.home.TurnOnWifiFragment;
import com.google.android.apps.cerebra.links.home.WifiErrorFragment;
import com.google.android.apps.cerebra.links.home.WifiVpnErrorFragment;
import com.google.android.apps.cerebra.links.location.LocationStatusNotifier;
import com.google.android.apps.cerebra.links.moment.MomentRenderEventReporter;
import com.google.android.apps.cerebra.links.moment.MomentSource;
import com.google.android.apps.cerebra.links.moment.actions.MomentActionToolbar;
import com.google.android.apps.cerebra.links.moment.controller.GalleryUtil;
import com.google.android.apps.cerebra.links.moment.controller.MomentExporterFactory;
import com.google.android.apps.cerebra.links.moment.controller.MomentSourceExporter;
import com.google.android.apps.cerebra.links.moment.export.MomentExportActivity;
import com.google.android.apps.cerebra.links.moment.export.MomentExportController;
import com.google.android.apps.cerebra.links.moment.export.MomentExportFragment;
import com.google.android.apps.cerebra.links.moment.export.MomentExportIntentHelper;
import com.google.android.apps.cerebra.links.moment.export.MomentPlayerController;
import com.google.android.apps.cerebra.links.multi.ActiveConnectionLostDialog;
import com.google.android.apps.cerebra.links.permissions.PermissionHelper;
import com.google.android.apps.cerebra.links.preview.CameraPreviewView;
import com.google.android.apps.cerebra.links.preview.ManualCaptureController;
import com.google.android.apps.cerebra.links.preview.PreviewEventReporter;
import com.google.android.apps.cerebra.links.preview.ThrottledErrorDialog;
import com.google.android.apps.cerebra.links.primes.release.PrimesInitializer;
import com.google.android.apps.cerebra.links.settings.AboutPreferenceFragment;
import com.google.android.apps.cerebra.links.settings.SettingsActivity;
import com.google.android.apps.cerebra.links.settings.SettingsFragment;
import com.google.android.apps.cerebra.links.settings.devices.KeepDeleteContentActivity;
import com.google.android.apps.cerebra.links.settings.devices.RemoveCameraDialog;
import com.google.android.apps.cerebra.links.settings.widget.DescriptionPreference;
import com.google.android.apps.cerebra.links.settings.widget.FullscreenRadioPreference;
import com.google.android.apps.cerebra.links.settings.widget.FullscreenSwitchPreference;
import com.google.android.apps.cerebra.links.settings.widget.RadioPreferenceFragment;
import com.google.android.apps.cerebra.links.settings.widget.SwitchPreferenceFragment;
import com.google.android.apps.cerebra.links.settings.widget.ValuePreference;
import com.google.android.apps.cerebra.links.shared.analytics.LogSummarizer;
import com.google.android.apps.cerebra.links.shared.base.CommonActivity;
import com.google.android.apps.cerebra.links.shared.base.CommonFragment;
import com.google.android.apps.cerebra.links.shared.base.InjectableActivity;
import com.google.android.apps.cerebra.links.snackbar.SnackbarManager;
import com.google.android.apps.cerebra.links.splash.SplashActivity;
import com.google.android.apps.cerebra.links.transfer.RequestManager;
import com.google.android.apps.cerebra.links.transfer.StreamingMomentSource;
import com.google.android.apps.cerebra.links.transfer.TransferService;
import com.google.android.apps.cerebra.links.trash.TrashActivity;
import com.google.android.apps.cerebra.links.trash.TrashFragment;
import com.google.android.apps.cerebra.links.trash.TrashViewHolder;

import java.util.Set;
import java.util.concurrent.Executor;
import javax.inject.Provider;
import com.google.common.eventbus.EventBus;

/**
 * Has no fields, so concurrent calls share nothing inside this class. The writes are plain field
 * stores with no synchronization, so another thread is only guaranteed to see them if the target
 * reaches it through a happens-before edge such as a lock or a volatile write.
 */
public class AppMembersInjector {

  /**
   * The value parameter is Object and is cast to DeviceScanner, so any argument compiles. A value
   * of another class throws ClassCastException and the field keeps its old value. A null value
   * passes the cast and leaves the field null. A null deviceManager throws NullPointerException.
   */
  public static void injectDeviceScanner(DeviceManager deviceManager, Object deviceScanner) {
    deviceManager.deviceScanner = (DeviceScanner) deviceScanner;
  }

  public static void injectSpake2(DeviceManager deviceManager, SPAKE2 spake2) {
    deviceManager.spake2 = spake2;
  }

  /**
   * The same name is overloaded for TurnOnWifiFragment. If the caller passes one WifiStateMonitor
   * to both overloads, the DeviceManager and the fragment hold the same object.
   */
  public static void injectWifiStateMonitor(
      DeviceManager deviceManager, WifiStateMonitor wifiStateMonitor) {
    deviceManager.wifiStateMonitor = wifiStateMonitor;
  }

  /**
   * The WifiDirectManager is handed over whole. Its two BooleanConfig fields are filled separately
   * by the injectEnableWifiDirect setters, and those calls may come before or after this one.
   */
  public static void injectWifiDirectManager(DeviceManager deviceManager, WifiDirectManager wifiDirectManager) {
    deviceManager.wifiDirectManager = wifiDirectManager;
  }

  /**
   * First of several injectMainExecutor overloads. Each one only stores the Executor and submits
   * nothing to it, so nothing here enforces which thread the executor really uses.
   */
  public static void injectMainExecutor(DeviceProfile profile, Executor executor) {
    profile.mainExecutor = executor;
  }

  /**
   * An argument whose declared type is Object never reaches this overload. It binds to the Object
   * variant, which casts to MomentExportController.
   */
  public static void injectAnalyticsReporter(DeviceProfile deviceProfile, AnalyticsReporter analyticsReporter) {
    deviceProfile.analyticsReporter = analyticsReporter;
  }

  /**
   * Example: injectHandler(wifiNetworkManager, h) with the variable declared as WifiNetworkManager
   * binds to the WifiNetworkManager overload. If the same object is held in a variable of type
   * Object, the call binds here instead, and the cast to DeviceScanner throws ClassCastException.
   */
  public static void injectHandler(Object obj, Handler handler) {
    ((DeviceScanner) obj).handler = handler;
  }

  /**
   * Only one method has this name, so any object compiles as the target. Only an
   * EmbeddedFirmwareImageProvider, or a subclass, gets past the cast. Any other object throws
   * ClassCastException, and a null target throws NullPointerException.
   */
  public static void injectSideloadFirmwarePathConfig(
      Object obj, BooleanConfig booleanConfig) {
    ((EmbeddedFirmwareImageProvider) obj).sideloadFirmwarePathConfig = booleanConfig;
  }

  /**
   * Both WifiDirectManager config setters take a BooleanConfig. If the two calls are swapped, each
   * config lands in the other's field, and the compiler cannot catch it.
   */
  public static void injectEnableWifiDirectConfig(
      WifiDirectManager wifiDirectManager, BooleanConfig booleanConfig) {
    wifiDirectManager.enableWifiDirectConfig = booleanConfig;
  }

  public static void injectEnableWifiDirectClientConfig(
      WifiDirectManager wifiDirectManager, BooleanConfig booleanConfig) {
    wifiDirectManager.enableWifiDirectClientConfig = booleanConfig;
  }

  /**
   * If the caller passes one EventBus here and to the other injectEventBus and injectBus methods,
   * all those targets hold the same instance. This method neither creates nor registers anything
   * on the bus.
   */
  public static void injectEventBus(WifiNetworkManager wifiNetworkManager, EventBus eventBus) {
    wifiNetworkManager.eventBus = eventBus;
  }

  public static void injectAnalyticsReporter(WifiNetworkManager wifiNetworkManager, AnalyticsReporter analyticsReporter) {
    wifiNetworkManager.analyticsReporter = analyticsReporter;
  }

  /**
   * WifiErrorFragment has its own setter, injectEnableDebugInfoWiFi, which writes a field of the
   * same name. Because the method names differ, a call meant for one target does not compile
   * against the other.
   */
  public static void injectEnableDebugInfoWiFiConfig(
      WifiNetworkManager wifiNetworkManager, BooleanConfig booleanConfig) {
    wifiNetworkManager.enableDebugInfoWiFiConfig = booleanConfig;
  }

  /**
   * Chosen over the Object overload only when the argument's declared type is WifiNetworkManager
   * or a subtype of it.
   */
  public static void injectHandler(WifiNetworkManager wifiNetworkManager, Handler handler) {
    wifiNetworkManager.handler = handler;
  }

  /**
   * No value is read from the BooleanConfig here. The checker receives the config object itself,
   * the same as every other BooleanConfig setter in this class.
   */
  public static void injectEnableLocationCheck(GeofenceChecker geofenceChecker, BooleanConfig booleanConfig) {
    geofenceChecker.enableLocationCheck = booleanConfig;
  }

  /**
   * Casts the target to CacheIndexPersister. For example, a HatsSurvey declared as HatsSurvey
   * binds to its own typed overload. The same HatsSurvey held as Object binds here and throws
   * ClassCastException.
   */
  public static void injectSharedPreferences(Object obj, SharedPreferences sharedPreferences) {
    ((CacheIndexPersister) obj).sharedPreferences = sharedPreferences;
  }

  /**
   * CacheStore gets its own dependencies through injectPathUtil, injectCacheIndexPersister and
   * injectAnalyticsReporter. This setter hands over the reference whether or not those calls have
   * happened yet.
   */
  public static void injectCacheStore(CacheStoreInitializer cacheStoreInitializer, CacheStore cacheStore) {
    cacheStoreInitializer.cacheStore = cacheStore;
  }

  /**
   * Typed overload. A PathUtil sent to a target declared as Object goes to the
   * FeedbackLauncherImpl variant instead.
   */
  public static void injectPathUtil(CacheStore cacheStore, PathUtil pathUtil) {
    cacheStore.pathUtil = pathUtil;
  }

  /**
   * Takes the value as Object and casts it to CacheIndexPersister. For example, passing a
   * CacheStore here compiles, then throws ClassCastException. The persister receives its
   * SharedPreferences through the Object-typed injectSharedPreferences, and the two calls may come
   * in either order.
   */
  public static void injectCacheIndexPersister(CacheStore cacheStore, Object obj) {
    cacheStore.cacheIndexPersister = (CacheIndexPersister) obj;
  }

  public static void injectAnalyticsReporter(CacheStore cacheStore, AnalyticsReporter analyticsReporter) {
    cacheStore.analyticsReporter = analyticsReporter;
  }

  /**
   * The field is named mainExecutor, but this method only stores whatever Executor it gets.
   * Nothing checks that it runs work on the main thread.
   */
  public static void injectMainExecutor(EmailSettingsFragment emailSettingsFragment, Executor executor) {
    emailSettingsFragment.mainExecutor = executor;
  }

  public static void injectAnalyticsReporter(EmailSettingsFragment emailSettingsFragment, AnalyticsReporter analyticsReporter) {
    emailSettingsFragment.analyticsReporter = analyticsReporter;
  }

  /**
   * The method and the field are named registrationModel, while the parameter type is
   * OptInEmailStore. Search by field name, not by type, to find this wiring.
   */
  public static void injectRegistrationModel(EmailSettingsFragment emailSettingsFragment, OptInEmailStore optInEmailStore) {
    emailSettingsFragment.registrationModel = optInEmailStore;
  }

  public static void injectSnackbarManager(FaceManagementActivity faceManagementActivity, SnackbarManager snackbarManager) {
    faceManagementActivity.snackbarManager = snackbarManager;
  }

  /**
   * If the caller passes the FacesAdapter that the FacesAdapter setters below also fill, the
   * activity holds that same adapter object.
   */
  public static void injectFacesAdapter(FaceManagementActivity faceManagementActivity, FacesAdapter facesAdapter) {
    faceManagementActivity.facesAdapter = facesAdapter;
  }

  public static void injectAnalyticsReporter(FaceManagementActivity faceManagementActivity, AnalyticsReporter analyticsReporter) {
    faceManagementActivity.analyticsReporter = analyticsReporter;
  }

  public static void injectEnableSelectMode(FaceManagementActivity faceManagementActivity, BooleanConfig booleanConfig) {
    faceManagementActivity.enableSelectMode = booleanConfig;
  }

  /**
   * Stores the Provider itself and does not call get(), so no value is produced until the helper
   * asks for one. Because the Provider is raw, its element type is not checked here. A mismatch
   * shows up only where the result of get() is used.
   */
  public static void injectIntentProvider(FaceManagementIntentHelper faceManagementIntentHelper, Provider provider) {
    faceManagementIntentHelper.intentProvider = provider;
  }

  public static void injectTooltipDialog(FaceViewHolder faceViewHolder, FamiliarFaceTooltipDialog familiarFaceTooltipDialog) {
    faceViewHolder.tooltipDialog = familiarFaceTooltipDialog;
  }

  /**
   * The field is named glide but holds an ImageLoadStarter. Every injectGlide overload stores an
   * ImageLoadStarter under that same field name.
   */
  public static void injectGlide(FaceViewHolder faceViewHolder, ImageLoadStarter imageLoadStarter) {
    faceViewHolder.glide = imageLoadStarter;
  }

  public static void injectRes(FaceViewHolder faceViewHolder, ResourceHelper resourceHelper) {
    faceViewHolder.res = resourceHelper;
  }

  /**
   * FacesAdapter receives its Handler through injectHandler, while this view holder uses
   * injectMainHandler. Both only store the reference, so the method name decides nothing except
   * which field is written.
   */
  public static void injectMainHandler(FaceViewHolder faceViewHolder, Handler handler) {
    faceViewHolder.mainHandler = handler;
  }

  public static void injectShowManageFacesBadges(FaceViewHolder faceViewHolder, BooleanConfig booleanConfig) {
    faceViewHolder.showManageFacesBadges = booleanConfig;
  }

  /**
   * Every injectCameraServiceClient overload stores a CameraSettingsStore into a field named
   * cameraServiceClient. The method name follows the field, not the type.
   */
  public static void injectCameraServiceClient(FacesAdapter facesAdapter, CameraSettingsStore cameraSettingsStore) {
    facesAdapter.cameraServiceClient = cameraSettingsStore;
  }

  public static void injectTransferServiceClient(FacesAdapter facesAdapter, TransferServiceClient transferServiceClient) {
    facesAdapter.transferServiceClient = transferServiceClient;
  }

  public static void injectMomentSource(FacesAdapter facesAdapter, MomentSource momentSource) {
    facesAdapter.momentSource = momentSource;
  }

  public static void injectAnalyticsReporter(FacesAdapter facesAdapter, AnalyticsReporter analyticsReporter) {
    facesAdapter.analyticsReporter = analyticsReporter;
  }

  /**
   * FacesAdapter gets an Executor and a Handler through separate setters. The two fields are
   * independent, so setting one never fills the other.
   */
  public static void injectMainExecutor(FacesAdapter facesAdapter, Executor executor) {
    facesAdapter.mainExecutor = executor;
  }

  public static void injectHandler(FacesAdapter facesAdapter, Handler handler) {
    facesAdapter.handler = handler;
  }

  /**
   * Named injectBus, while other classes use injectEventBus. Both families only store an EventBus,
   * so a call under the wrong name for this type fails to compile instead of writing some other
   * field.
   */
  public static void injectBus(FacesAdapter facesAdapter, EventBus eventBus) {
    facesAdapter.bus = eventBus;
  }

  public static void injectSharedPreferences(FamiliarFaceAccountManager familiarFaceAccountManager, SharedPreferences sharedPreferences) {
    familiarFaceAccountManager.sharedPreferences = sharedPreferences;
  }

  public static void injectImportClient(FamiliarFaceImportFragment familiarFaceImportFragment, ImportClient importClient) {
    familiarFaceImportFragment.importClient = importClient;
  }

  public static void injectAnalyticsReporter(FamiliarFaceImportFragment familiarFaceImportFragment, AnalyticsReporter analyticsReporter) {
    familiarFaceImportFragment.analyticsReporter = analyticsReporter;
  }

  public static void injectCameraServiceClient(FamiliarFaceImportFragment familiarFaceImportFragment, CameraSettingsStore cameraSettingsStore) {
    familiarFaceImportFragment.cameraServiceClient = cameraSettingsStore;
  }

  /**
   * The import fragment and SettingsFragment each take a FamiliarFaceAccountManager. This setter
   * does not check that the manager's own SharedPreferences was injected first.
   */
  public static void injectFamiliarFaceAccountManager(FamiliarFaceImportFragment familiarFaceImportFragment, FamiliarFaceAccountManager familiarFaceAccountManager) {
    familiarFaceImportFragment.familiarFaceAccountManager = familiarFaceAccountManager;
  }

  public static void injectMainExecutor(FamiliarFaceImportFragment familiarFaceImportFragment, Executor executor) {
    familiarFaceImportFragment.mainExecutor = executor;
  }

  /**
   * Stores the PowerManager reference as given. No PowerManager method is called here.
   */
  public static void injectPowerManager(FamiliarFaceImportFragment familiarFaceImportFragment, PowerManager powerManager) {
    familiarFaceImportFragment.powerManager = powerManager;
  }

  public static void injectMainExecutor(FamiliarFaceImportService familiarFaceImportService, Executor executor) {
    familiarFaceImportService.mainExecutor = executor;
  }

  public static void injectCameraServiceClient(FamiliarFaceImportService familiarFaceImportService, CameraSettingsStore cameraSettingsStore) {
    familiarFaceImportService.cameraServiceClient = cameraSettingsStore;
  }

  /**
   * FacesAdapter, this service, FeedbackLogsFragment and StreamingMomentSource each have a
   * same-named overload for a TransferServiceClient. Each call writes only its own target's field.
   */
  public static void injectTransferServiceClient(FamiliarFaceImportService familiarFaceImportService, TransferServiceClient transferServiceClient) {
    familiarFaceImportService.transferServiceClient = transferServiceClient;
  }

  public static void injectBus(FamiliarFaceImportService familiarFaceImportService, EventBus eventBus) {
    familiarFaceImportService.bus = eventBus;
  }

  public static void injectGeofenceChecker(FamiliarFaceSettingsFragment familiarFaceSettingsFragment, GeofenceChecker geofenceChecker) {
    familiarFaceSettingsFragment.geofenceChecker = geofenceChecker;
  }

  /**
   * The parameter type is SettingsStore, while the method and field use the name settingsManager.
   * Every injectSettingsManager overload follows that pattern.
   */
  public static void injectSettingsManager(FamiliarFaceSettingsFragment familiarFaceSettingsFragment, SettingsStore settingsManager) {
    familiarFaceSettingsFragment.settingsManager = settingsManager;
  }

  public static void injectHelpIntentHelper(FamiliarFaceSettingsFragment familiarFaceSettingsFragment, HelpIntentHelper helpIntentHelper) {
    familiarFaceSettingsFragment.helpIntentHelper = helpIntentHelper;
  }

  public static void injectGlide(FamiliarFaceSettingsFragment familiarFaceSettingsFragment, ImageLoadStarter imageLoadStarter) {
    familiarFaceSettingsFragment.glide = imageLoadStarter;
  }

  public static void injectEnableManageFaces(FamiliarFaceSettingsFragment familiarFaceSettingsFragment, BooleanConfig booleanConfig) {
    familiarFaceSettingsFragment.enableManageFaces = booleanConfig;
  }

  /**
   * The fragment's intents come from this Provider on demand. Nothing is fetched when the Provider
   * is injected.
   */
  public static void injectIntentProvider(FamiliarFaceSettingsFragment familiarFaceSettingsFragment, Provider provider) {
    familiarFaceSettingsFragment.intentProvider = provider;
  }

  public static void injectHelpIntentHelper(FamiliarFaceTooltipDialog familiarFaceTooltipDialog, HelpIntentHelper helpIntentHelper) {
    familiarFaceTooltipDialog.helpIntentHelper = helpIntentHelper;
  }

  public static void injectRes(FamiliarFaceTooltipDialog familiarFaceTooltipDialog, ResourceHelper resourceHelper) {
    familiarFaceTooltipDialog.res = resourceHelper;
  }

  /**
   * Each intent helper takes a raw Provider through its own injectIntentProvider overload. The
   * overload is chosen by the helper's type alone, so a Provider meant for a different helper
   * still compiles here.
   */
  public static void injectIntentProvider(FeedbackIntentHelper feedbackIntentHelper, Provider provider) {
    feedbackIntentHelper.intentProvider = provider;
  }

  /**
   * First of six setters that cast the target to FeedbackLauncherImpl. Each of them has a first
   * parameter of Object, so they only work on that class. Several of these names are also
   * overloaded for other typed targets.
   */
  public static void injectPathUtil(Object obj, PathUtil pathUtil) {
    ((FeedbackLauncherImpl) obj).pathUtil = pathUtil;
  }

  /**
   * Single method of this name. For example, injectZipUtil(someCacheStore, zipUtil) compiles but
   * throws ClassCastException at the cast.
   */
  public static void injectZipUtil(Object obj, ZipUtil zipUtil) {
    ((FeedbackLauncherImpl) obj).zipUtil = zipUtil;
  }

  /**
   * Stores a HatsEligibilityChecker under the name gmsCoreUtil. HelpLauncherActivity and
   * SettingsFragment have typed overloads of the same name for the same parameter type.
   */
  public static void injectGmsCoreUtil(Object obj, HatsEligibilityChecker hatsEligibilityChecker) {
    ((FeedbackLauncherImpl) obj).gmsCoreUtil = hatsEligibilityChecker;
  }

  /**
   * A GalleryUtil declared as GalleryUtil binds to its own overload of injectContext. Declared as
   * Object, it binds here and fails the cast to FeedbackLauncherImpl.
   */
  public static void injectContext(Object obj, Context context) {
    ((FeedbackLauncherImpl) obj).context = context;
  }

  /**
   * A target declared as Object reaches this variant, not any typed injectMainHandler. For
   * example, a HomeActivity held as Object throws ClassCastException here.
   */
  public static void injectMainHandler(Object obj, Handler handler) {
    ((FeedbackLauncherImpl) obj).mainHandler = handler;
  }

  public static void injectSaveLogs(Object obj, BooleanConfig booleanConfig) {
    ((FeedbackLauncherImpl) obj).saveLogs = booleanConfig;
  }

  public static void injectMainExecutor(CameraFeedbackDataCollector cameraFeedbackDataCollector, Executor executor) {
    cameraFeedbackDataCollector.mainExecutor = executor;
  }

  public static void injectCameraServiceClient(FeedbackLogsFragment feedbackLogsFragment, CameraSettingsStore cameraSettingsStore) {
    feedbackLogsFragment.cameraServiceClient = cameraSettingsStore;
  }

  public static void injectTransferServiceClient(FeedbackLogsFragment feedbackLogsFragment, TransferServiceClient transferServiceClient) {
    feedbackLogsFragment.transferServiceClient = transferServiceClient;
  }

  /**
   * The field is named feedbackDataCollector, but the parameter type is LogCollector.
   */
  public static void injectFeedbackDataCollector(FeedbackLogsFragment feedbackLogsFragment, LogCollector logCollector) {
    feedbackLogsFragment.feedbackDataCollector = logCollector;
  }

  public static void injectEnvironmentConfig(FeedbackLogsFragment feedbackLogsFragment, EnvironmentConfig environmentConfig) {
    feedbackLogsFragment.environmentConfig = environmentConfig;
  }

  /**
   * Stores a FeedbackDataCallback under the name feedbackLauncher. TransferService has its own
   * injectFeedbackLauncher with the same parameter type, and the caller decides whether the two
   * share one instance.
   */
  public static void injectFeedbackLauncher(FeedbackSimpleActivity feedbackSimpleActivity, FeedbackDataCallback feedbackDataCallback) {
    feedbackSimpleActivity.feedbackLauncher = feedbackDataCallback;
  }

  public static void injectConfigProvider(FeedbackSimpleActivity feedbackSimpleActivity, ConfigProvider configProvider) {
    feedbackSimpleActivity.configProvider = configProvider;
  }

  public static void injectCameraServiceClient(FeedbackSimpleActivity feedbackSimpleActivity, CameraSettingsStore cameraSettingsStore) {
    feedbackSimpleActivity.cameraServiceClient = cameraSettingsStore;
  }

  /**
   * hatsEnableConfig, hatsSiteIdConfig and hatsHitRateConfig are all typed BooleanConfig here. The
   * compiler cannot detect the arguments of these three setters being swapped.
   */
  public static void injectHatsEnable(HatsSurvey hatsSurvey, BooleanConfig booleanConfig) {
    hatsSurvey.hatsEnableConfig = booleanConfig;
  }

  public static void injectHatsSiteId(HatsSurvey hatsSurvey, BooleanConfig booleanConfig) {
    hatsSurvey.hatsSiteIdConfig = booleanConfig;
  }

  public static void injectHatsHitRate(HatsSurvey hatsSurvey, BooleanConfig booleanConfig) {
    hatsSurvey.hatsHitRateConfig = booleanConfig;
  }

  public static void injectRes(HatsSurvey hatsSurvey, ResourceHelper resourceHelper) {
    hatsSurvey.res = resourceHelper;
  }

  public static void injectAnalyticsReporter(HatsSurvey hatsSurvey, AnalyticsReporter analyticsReporter) {
    hatsSurvey.analyticsReporter = analyticsReporter;
  }

  /**
   * HatsSurvey, HomeActivity, SplashActivity, TransferService and FamiliarFaceAccountManager each
   * take SharedPreferences through typed overloads. Whether they share one preferences instance is
   * decided by the caller, not here.
   */
  public static void injectSharedPreferences(HatsSurvey hatsSurvey, SharedPreferences sharedPreferences) {
    hatsSurvey.sharedPreferences = sharedPreferences;
  }

  public static void injectIntentProvider(HelpIntentHelper helpIntentHelper, Provider provider) {
    helpIntentHelper.intentProvider = provider;
  }

  /**
   * Typed overload. A HelpLauncherActivity declared as Object would instead reach the
   * FeedbackLauncherImpl variant and throw ClassCastException.
   */
  public static void injectGmsCoreUtil(HelpLauncherActivity helpLauncherActivity, HatsEligibilityChecker hatsEligibilityChecker) {
    helpLauncherActivity.gmsCoreUtil = hatsEligibilityChecker;
  }

  public static void injectAppUpdateUtil(AppUpdateFragment appUpdateFragment, AppUpdateUtil appUpdateUtil) {
    appUpdateFragment.appUpdateUtil = appUpdateUtil;
  }

  public static void injectCameraServiceClient(CapturingFragment capturingFragment, CameraSettingsStore cameraSettingsStore) {
    capturingFragment.cameraServiceClient = cameraSettingsStore;
  }

  /**
   * retailDemoMode is held as a Provider, not a value. What the fragment sees on each get()
   * depends on the Provider the caller passes.
   */
  public static void injectRetailDemoMode(ConnectedFragment connectedFragment, Provider provider) {
    connectedFragment.retailDemoMode = provider;
  }

  /**
   * ConnectedFragment, HomeActivity and InactiveFragment all take a MomentModel through
   * injectMomentsModel. Passing one instance to all three makes them hold the same model object.
   */
  public static void injectMomentsModel(ConnectedFragment connectedFragment, MomentModel momentModel) {
    connectedFragment.momentsModel = momentModel;
  }

  public static void injectCameraServiceClient(FirmwareUpdateFragment firmwareUpdateFragment, CameraSettingsStore cameraSettingsStore) {
    firmwareUpdateFragment.cameraServiceClient = cameraSettingsStore;
  }

  public static void injectHelpIntentHelper(FirmwareUpdateFragment firmwareUpdateFragment, HelpIntentHelper helpIntentHelper) {
    firmwareUpdateFragment.helpIntentHelper = helpIntentHelper;
  }

  /**
   * HomeActivity has seventeen setters, and none of them depends on another, so they may run in
   * any order. A field whose setter has not been called yet keeps whatever value it held before.
   */
  public static void injectSharedPreferences(HomeActivity homeActivity, SharedPreferences sharedPreferences) {
    homeActivity.sharedPreferences = sharedPreferences;
  }

  public static void injectCameraServiceClient(HomeActivity homeActivity, CameraSettingsStore cameraSettingsStore) {
    homeActivity.cameraServiceClient = cameraSettingsStore;
  }

  public static void injectSettingsManager(HomeActivity homeActivity, SettingsStore settingsManager) {
    homeActivity.settingsManager = settingsManager;
  }

  public static void injectLocationStatusNotifier(HomeActivity homeActivity, LocationStatusNotifier locationStatusNotifier) {
    homeActivity.locationStatusNotifier = locationStatusNotifier;
  }

  /**
   * Stores a LowStorageChecker under the name storageUtil. The MomentExportController version of
   * this setter takes Object and casts, so only this typed overload accepts a HomeActivity.
   */
  public static void injectStorageUtil(HomeActivity homeActivity, LowStorageChecker lowStorageChecker) {
    homeActivity.storageUtil = lowStorageChecker;
  }

  public static void injectHomeIntentHelper(HomeActivity homeActivity, HomeIntentHelper homeIntentHelper) {
    homeActivity.homeIntentHelper = homeIntentHelper;
  }

  public static void injectMomentExportIntentHelper(HomeActivity homeActivity, MomentExportIntentHelper momentExportIntentHelper) {
    homeActivity.momentExportIntentHelper = momentExportIntentHelper;
  }

  /**
   * SettingsFragment has a matching injectActiveConnectionLostDialog. Whether the two hold one
   * dialog object depends on what the caller passes.
   */
  public static void injectActiveConnectionLostDialog(HomeActivity homeActivity, ActiveConnectionLostDialog activeConnectionLostDialog) {
    homeActivity.activeConnectionLostDialog = activeConnectionLostDialog;
  }

  public static void injectMainHandler(HomeActivity homeActivity, Handler handler) {
    homeActivity.mainHandler = handler;
  }

  public static void injectAnalyticsReporter(HomeActivity homeActivity, AnalyticsReporter analyticsReporter) {
    homeActivity.analyticsReporter = analyticsReporter;
  }

  public static void injectRes(HomeActivity homeActivity, ResourceHelper resourceHelper) {
    homeActivity.res = resourceHelper;
  }

  public static void injectMomentsModel(HomeActivity homeActivity, MomentModel momentModel) {
    homeActivity.momentsModel = momentModel;
  }

  /**
   * settingsIntent here and oobeIntent below both take a raw Provider. Swapping the two calls
   * compiles.
   */
  public static void injectSettingsIntent(HomeActivity homeActivity, Provider provider) {
    homeActivity.settingsIntent = provider;
  }

  public static void injectOobeIntent(HomeActivity homeActivity, Provider provider) {
    homeActivity.oobeIntent = provider;
  }

  /**
   * Writes alwaysSkipOobeConfig. SplashActivity has its own injectAlwaysSkipOobe, and nothing here
   * ties the two fields to one config object.
   */
  public static void injectAlwaysSkipOobe(HomeActivity homeActivity, BooleanConfig booleanConfig) {
    homeActivity.alwaysSkipOobeConfig = booleanConfig;
  }

  public static void injectEnableViewAfterExport(HomeActivity homeActivity, BooleanConfig booleanConfig) {
    homeActivity.enableViewAfterExport = booleanConfig;
  }

  public static void injectEnableAppUpdateCheck(HomeActivity homeActivity, BooleanConfig booleanConfig) {
    homeActivity.enableAppUpdateCheck = booleanConfig;
  }

  public static void injectIntentProvider(HomeIntentHelper homeIntentHelper, Provider provider) {
    homeIntentHelper.intentProvider = provider;
  }

  public static void injectCameraServiceClient(InactiveFragment inactiveFragment, CameraSettingsStore cameraSettingsStore) {
    inactiveFragment.cameraServiceClient = cameraSettingsStore;
  }

  public static void injectMomentsModel(InactiveFragment inactiveFragment, MomentModel momentModel) {
    inactiveFragment.momentsModel = momentModel;
  }

  /**
   * The notifier's own EventBus and Executor come from its setters further down. This call does
   * not wait for or check them.
   */
  public static void injectLocationStatusNotifier(LocationCheckFragment locationCheckFragment, LocationStatusNotifier locationStatusNotifier) {
    locationCheckFragment.locationStatusNotifier = locationStatusNotifier;
  }

  public static void injectCameraServiceClient(SecurityFailureFragment securityFailureFragment, CameraSettingsStore cameraSettingsStore) {
    securityFailureFragment.cameraServiceClient = cameraSettingsStore;
  }

  public static void injectMainHandler(TurnOnBluetoothFragment turnOnBluetoothFragment, Handler handler) {
    turnOnBluetoothFragment.mainHandler = handler;
  }

  public static void injectCameraServiceClient(TurnOnBluetoothFragment turnOnBluetoothFragment, CameraSettingsStore cameraSettingsStore) {
    turnOnBluetoothFragment.cameraServiceClient = cameraSettingsStore;
  }

  public static void injectHelpIntentHelper(TurnOnWifiFragment turnOnWifiFragment, HelpIntentHelper helpIntentHelper) {
    turnOnWifiFragment.helpIntentHelper = helpIntentHelper;
  }

  public static void injectMainHandler(TurnOnWifiFragment turnOnWifiFragment, Handler handler) {
    turnOnWifiFragment.mainHandler = handler;
  }

  public static void injectCameraServiceClient(TurnOnWifiFragment turnOnWifiFragment, CameraSettingsStore cameraSettingsStore) {
    turnOnWifiFragment.cameraServiceClient = cameraSettingsStore;
  }

  /**
   * Overload of the DeviceManager setter of the same name. Both store the reference only.
   */
  public static void injectWifiStateMonitor(TurnOnWifiFragment turnOnWifiFragment, WifiStateMonitor wifiStateMonitor) {
    turnOnWifiFragment.wifiStateMonitor = wifiStateMonitor;
  }

  /**
   * The method name drops the Config suffix that the field keeps.
   */
  public static void injectEnableDebugInfoWiFi(WifiErrorFragment wifiErrorFragment, BooleanConfig booleanConfig) {
    wifiErrorFragment.enableDebugInfoWiFiConfig = booleanConfig;
  }

  public static void injectHelpIntentHelper(WifiErrorFragment wifiErrorFragment, HelpIntentHelper helpIntentHelper) {
    wifiErrorFragment.helpIntentHelper = helpIntentHelper;
  }

  public static void injectHelpIntentHelper(WifiVpnErrorFragment wifiVpnErrorFragment, HelpIntentHelper helpIntentHelper) {
    wifiVpnErrorFragment.helpIntentHelper = helpIntentHelper;
  }

  /**
   * Typed overload. A notifier held as Object would reach the InjectableActivity variant and fail
   * its cast.
   */
  public static void injectEventBus(LocationStatusNotifier locationStatusNotifier, EventBus eventBus) {
    locationStatusNotifier.eventBus = eventBus;
  }

  public static void injectMainExecutor(LocationStatusNotifier locationStatusNotifier, Executor executor) {
    locationStatusNotifier.mainExecutor = executor;
  }

  /**
   * MomentExportController does not receive this reporter directly. It gets a Provider through
   * injectMomentRenderEventReporterProvider.
   */
  public static void injectAnalyticsReporter(MomentRenderEventReporter momentRenderEventReporter, AnalyticsReporter analyticsReporter) {
    momentRenderEventReporter.analyticsReporter = analyticsReporter;
  }

  /**
   * Stores the very Set it receives, with no copy made here, so later changes by that Set's owner
   * are visible through the toolbar's field. Because the Set is raw, element types are not
   * checked.
   */
  public static void injectMomentActionProviderSet(MomentActionToolbar momentActionToolbar, Set set) {
    momentActionToolbar.momentActionProviderSet = set;
  }

  public static void injectRes(MomentActionToolbar momentActionToolbar, ResourceHelper resourceHelper) {
    momentActionToolbar.res = resourceHelper;
  }

  /**
   * MomentExportFragment later receives this GalleryUtil through injectGalleryUtil. That call does
   * not check that PathUtil and Context were set here first.
   */
  public static void injectPathUtil(GalleryUtil galleryUtil, PathUtil pathUtil) {
    galleryUtil.pathUtil = pathUtil;
  }

  public static void injectContext(GalleryUtil galleryUtil, Context context) {
    galleryUtil.context = context;
  }

  /**
   * The four exporter Provider setters share one parameter type and fill four separate fields. The
   * compiler cannot catch a Provider passed to the wrong one.
   */
  public static void injectGalleryJpegExporterProvider(MomentExporterFactory momentExporterFactory, Provider provider) {
    momentExporterFactory.galleryJpegExporterProvider = provider;
  }

  public static void injectGalleryMpeg4ExporterProvider(MomentExporterFactory momentExporterFactory, Provider provider) {
    momentExporterFactory.galleryMpeg4ExporterProvider = provider;
  }

  public static void injectGalleryGifExporterProvider(MomentExporterFactory momentExporterFactory, Provider provider) {
    momentExporterFactory.galleryGifExporterProvider = provider;
  }

  public static void injectGalleryMicrovideoExporterProvider(MomentExporterFactory momentExporterFactory, Provider provider) {
    momentExporterFactory.galleryMicrovideoExporterProvider = provider;
  }

  public static void injectMainExecutor(MomentSourceExporter momentSourceExporter, Executor executor) {
    momentSourceExporter.mainExecutor = executor;
  }

  /**
   * Typed overload. A MomentSourceExporter declared as Object would send injectMomentSource to the
   * MomentPlayerController variant, and injectContext and injectPathUtil to the
   * FeedbackLauncherImpl variants, all of which throw. injectMainExecutor would not compile at
   * all, since it has no Object overload.
   */
  public static void injectMomentSource(MomentSourceExporter momentSourceExporter, MomentSource momentSource) {
    momentSourceExporter.momentSource = momentSource;
  }

  public static void injectContext(MomentSourceExporter momentSourceExporter, Context context) {
    momentSourceExporter.context = context;
  }

  public static void injectPathUtil(MomentSourceExporter momentSourceExporter, PathUtil pathUtil) {
    momentSourceExporter.pathUtil = pathUtil;
  }

  public static void injectCameraServiceClient(MomentExportActivity momentExportActivity, CameraSettingsStore cameraSettingsStore) {
    momentExportActivity.cameraServiceClient = cameraSettingsStore;
  }

  public static void injectMomentExportIntentHelper(MomentExportActivity momentExportActivity, MomentExportIntentHelper momentExportIntentHelper) {
    momentExportActivity.momentExportIntentHelper = momentExportIntentHelper;
  }

  public static void injectHomeIntentHelper(MomentExportActivity momentExportActivity, HomeIntentHelper homeIntentHelper) {
    momentExportActivity.homeIntentHelper = homeIntentHelper;
  }

  public static void injectAnalyticsReporter(MomentExportActivity momentExportActivity, AnalyticsReporter analyticsReporter) {
    momentExportActivity.analyticsReporter = analyticsReporter;
  }

  public static void injectMomentInteractionStore(MomentExportActivity momentExportActivity, MomentInteractionStore momentInteractionStore) {
    momentExportActivity.momentInteractionStore = momentInteractionStore;
  }

  /**
   * First of four setters that cast the target to MomentExportController. MomentExportFragment
   * receives the controller itself through injectExportController, in any order relative to these.
   */
  public static void injectPermissionHelper(Object obj, PermissionHelper permissionHelper) {
    ((MomentExportController) obj).permissionHelper = permissionHelper;
  }

  /**
   * For example, a TransferService declared as TransferService binds to its typed overload. Held
   * as Object, it binds here and the cast throws.
   */
  public static void injectStorageUtil(Object obj, LowStorageChecker lowStorageChecker) {
    ((MomentExportController) obj).storageUtil = lowStorageChecker;
  }

  /**
   * Among all injectAnalyticsReporter overloads, only this one accepts an Object target. A
   * FacesAdapter held as Object reaches this variant and fails the MomentExportController cast.
   */
  public static void injectAnalyticsReporter(Object obj, AnalyticsReporter analyticsReporter) {
    ((MomentExportController) obj).analyticsReporter = analyticsReporter;
  }

  /**
   * The controller stores a Provider rather than a reporter, so each reporter is obtained through
   * get() when the controller calls it, not when the Provider is injected.
   */
  public static void injectMomentRenderEventReporterProvider(Object obj, Provider provider) {
    ((MomentExportController) obj).momentRenderEventReporterProvider = provider;
  }

  public static void injectEnableSettingsToolbar(MomentExportFragment momentExportFragment, BooleanConfig booleanConfig) {
    momentExportFragment.enableSettingsToolbar = booleanConfig;
  }

  /**
   * Takes the value as Object and casts it to MomentPlayerController. For example, passing a
   * MomentExportController here compiles, then throws ClassCastException.
   */
  public static void injectPlayerController(MomentExportFragment momentExportFragment, Object obj) {
    momentExportFragment.playerController = (MomentPlayerController) obj;
  }

  /**
   * Same pattern as injectPlayerController, with the cast going to MomentExportController. A null
   * value passes the cast and clears the field.
   */
  public static void injectExportController(MomentExportFragment momentExportFragment, Object obj) {
    momentExportFragment.exportController = (MomentExportController) obj;
  }

  public static void injectExporterFactory(MomentExportFragment momentExportFragment, MomentExporterFactory momentExporterFactory) {
    momentExportFragment.exporterFactory = momentExporterFactory;
  }

  public static void injectMomentSource(MomentExportFragment momentExportFragment, MomentSource momentSource) {
    momentExportFragment.momentSource = momentSource;
  }

  public static void injectMainExecutor(MomentExportFragment momentExportFragment, Executor executor) {
    momentExportFragment.mainExecutor = executor;
  }

  public static void injectMainHandler(MomentExportFragment momentExportFragment, Handler handler) {
    momentExportFragment.mainHandler = handler;
  }

  public static void injectGalleryUtil(MomentExportFragment momentExportFragment, GalleryUtil galleryUtil) {
    momentExportFragment.galleryUtil = galleryUtil;
  }

  public static void injectSettingsManager(MomentExportFragment momentExportFragment, SettingsStore settingsManager) {
    momentExportFragment.settingsManager = settingsManager;
  }

  public static void injectIntentProvider(MomentExportIntentHelper momentExportIntentHelper, Provider provider) {
    momentExportIntentHelper.intentProvider = provider;
  }

  /**
   * First of four setters that cast the target to MomentPlayerController. That controller reaches
   * MomentExportFragment through injectPlayerController.
   */
  public static void injectEngineFactory(Object obj, AppEngineFactory appEngineFactory) {
    ((MomentPlayerController) obj).engineFactory = appEngineFactory;
  }

  /**
   * The Object-typed injectMomentSource. A KeepDeleteContentActivity declared as such binds to its
   * typed overload; held as Object, it binds here and throws ClassCastException.
   */
  public static void injectMomentSource(Object obj, MomentSource momentSource) {
    ((MomentPlayerController) obj).momentSource = momentSource;
  }

  public static void injectMomentPlayerFactory(Object obj, MomentPlayerFactory momentPlayerFactory) {
    ((MomentPlayerController) obj).momentPlayerFactory = momentPlayerFactory;
  }

  /**
   * The only injectRes that accepts an Object target. Any other class declared as Object fails the
   * cast here.
   */
  public static void injectRes(Object obj, ResourceHelper resourceHelper) {
    ((MomentPlayerController) obj).res = resourceHelper;
  }

  public static void injectHelpIntentHelper(CameraPreviewView cameraPreviewView, HelpIntentHelper helpIntentHelper) {
    cameraPreviewView.helpIntentHelper = helpIntentHelper;
  }

  /**
   * The ThrottledErrorDialog stored here gets its HelpIntentHelper through its own setter,
   * separately from the one this view receives.
   */
  public static void injectThrottledErrorDialog(CameraPreviewView cameraPreviewView, ThrottledErrorDialog throttledErrorDialog) {
    cameraPreviewView.throttledErrorDialog = throttledErrorDialog;
  }

  public static void injectEventBus(CameraPreviewView cameraPreviewView, EventBus eventBus) {
    cameraPreviewView.eventBus = eventBus;
  }

  public static void injectMainHandler(CameraPreviewView cameraPreviewView, Handler handler) {
    cameraPreviewView.mainHandler = handler;
  }

  public static void injectCameraServiceClient(CameraPreviewView cameraPreviewView, CameraSettingsStore cameraSettingsStore) {
    cameraPreviewView.cameraServiceClient = cameraSettingsStore;
  }

  /**
   * CameraPreviewView stores an AppEngineFactory as appEngineFactory, while MomentPlayerController
   * stores one as engineFactory through injectEngineFactory.
   */
  public static void injectAppEngineFactory(CameraPreviewView cameraPreviewView, AppEngineFactory appEngineFactory) {
    cameraPreviewView.appEngineFactory = appEngineFactory;
  }

  public static void injectPreviewEventReporter(CameraPreviewView cameraPreviewView, PreviewEventReporter previewEventReporter) {
    cameraPreviewView.previewEventReporter = previewEventReporter;
  }

  /**
   * The controller's own fields are filled by the ManualCaptureController setters below. This call
   * does not require them to run first.
   */
  public static void injectManualCaptureController(CameraPreviewView cameraPreviewView, ManualCaptureController manualCaptureController) {
    cameraPreviewView.manualCaptureController = manualCaptureController;
  }

  public static void injectRes(CameraPreviewView cameraPreviewView, ResourceHelper resourceHelper) {
    cameraPreviewView.res = resourceHelper;
  }

  public static void injectCameraServiceClient(ManualCaptureController manualCaptureController, CameraSettingsStore cameraSettingsStore) {
    manualCaptureController.cameraServiceClient = cameraSettingsStore;
  }

  public static void injectContext(ManualCaptureController manualCaptureController, Context context) {
    manualCaptureController.context = context;
  }

  public static void injectMainHandler(ManualCaptureController manualCaptureController, Handler handler) {
    manualCaptureController.mainHandler = handler;
  }

  /**
   * ManualCaptureController uses the injectBus name, like FacesAdapter. A call with injectEventBus
   * on a target declared as ManualCaptureController would bind to the Object variant and fail its
   * cast.
   */
  public static void injectBus(ManualCaptureController manualCaptureController, EventBus eventBus) {
    manualCaptureController.bus = eventBus;
  }

  public static void injectRes(ManualCaptureController manualCaptureController, ResourceHelper resourceHelper) {
    manualCaptureController.res = resourceHelper;
  }

  public static void injectAnalyticsReporter(PreviewEventReporter previewEventReporter, AnalyticsReporter analyticsReporter) {
    previewEventReporter.analyticsReporter = analyticsReporter;
  }

  public static void injectHelpIntentHelper(ThrottledErrorDialog throttledErrorDialog, HelpIntentHelper helpIntentHelper) {
    throttledErrorDialog.helpIntentHelper = helpIntentHelper;
  }

  /**
   * SettingsFragment receives a Primes through its own injectPrimes overload. The caller decides
   * whether it is the same object.
   */
  public static void injectPrimes(PrimesInitializer primesInitializer, Primes primes) {
    primesInitializer.primes = primes;
  }

  public static void injectCameraServiceClient(AboutPreferenceFragment aboutPreferenceFragment, CameraSettingsStore cameraSettingsStore) {
    aboutPreferenceFragment.cameraServiceClient = cameraSettingsStore;
  }

  public static void injectSettingsManager(SettingsActivity settingsActivity, SettingsStore settingsManager) {
    settingsActivity.settingsManager = settingsManager;
  }

  /**
   * The field is named settingsViewController, but the parameter type is SettingsController.
   */
  public static void injectSettingsViewController(SettingsActivity settingsActivity, SettingsController settingsController) {
    settingsActivity.settingsViewController = settingsController;
  }

  /**
   * SettingsFragment has twenty-nine setters, the most of any target here. Each writes one field,
   * independently of the others.
   */
  public static void injectFamiliarFaceAccountManager(SettingsFragment settingsFragment, FamiliarFaceAccountManager familiarFaceAccountManager) {
    settingsFragment.familiarFaceAccountManager = familiarFaceAccountManager;
  }

  public static void injectFeedbackIntentHelper(SettingsFragment settingsFragment, FeedbackIntentHelper feedbackIntentHelper) {
    settingsFragment.feedbackIntentHelper = feedbackIntentHelper;
  }

  /**
   * The field is named bakeryServiceClient, but it holds a BakeryController.
   */
  public static void injectBakeryServiceClient(SettingsFragment settingsFragment, BakeryController bakeryController) {
    settingsFragment.bakeryServiceClient = bakeryController;
  }

  public static void injectGmsCoreUtil(SettingsFragment settingsFragment, HatsEligibilityChecker hatsEligibilityChecker) {
    settingsFragment.gmsCoreUtil = hatsEligibilityChecker;
  }

  /**
   * Writes the SettingsFragment field only. The HomeActivity overload writes a separate field.
   */
  public static void injectActiveConnectionLostDialog(SettingsFragment settingsFragment, ActiveConnectionLostDialog activeConnectionLostDialog) {
    settingsFragment.activeConnectionLostDialog = activeConnectionLostDialog;
  }

  public static void injectHelpIntentHelper(SettingsFragment settingsFragment, HelpIntentHelper helpIntentHelper) {
    settingsFragment.helpIntentHelper = helpIntentHelper;
  }

  /**
   * First of nine raw Provider setters on SettingsFragment. All of them share one parameter type,
   * so swapping any two calls compiles.
   */
  public static void injectLarpIntent(SettingsFragment settingsFragment, Provider provider) {
    settingsFragment.larpIntent = provider;
  }

  public static void injectKeepDeleteContentIntent(SettingsFragment settingsFragment, Provider provider) {
    settingsFragment.keepDeleteContentIntent = provider;
  }

  public static void injectDebugSettingsIntent(SettingsFragment settingsFragment, Provider provider) {
    settingsFragment.debugSettingsIntent = provider;
  }

  public static void injectPersonalizationDebugIntent(SettingsFragment settingsFragment, Provider provider) {
    settingsFragment.personalizationDebugIntent = provider;
  }

  public static void injectFamiliarFaceSettingsIntent(SettingsFragment settingsFragment, Provider provider) {
    settingsFragment.familiarFaceSettingsIntent = provider;
  }

  public static void injectEmailSettingsIntent(SettingsFragment settingsFragment, Provider provider) {
    settingsFragment.emailSettingsIntent = provider;
  }

  public static void injectMultiPairingSettingsIntent(SettingsFragment settingsFragment, Provider provider) {
    settingsFragment.multiPairingSettingsIntent = provider;
  }

  public static void injectTrashIntent(SettingsFragment settingsFragment, Provider provider) {
    settingsFragment.trashIntent = provider;
  }

  public static void injectPrimes(SettingsFragment settingsFragment, Primes primes) {
    settingsFragment.primes = primes;
  }

  /**
   * First of ten BooleanConfig setters on SettingsFragment. Swapping any two of them is not caught
   * by the compiler.
   */
  public static void injectEnableDebugSettings(SettingsFragment settingsFragment, BooleanConfig booleanConfig) {
    settingsFragment.enableDebugSettings = booleanConfig;
  }

  public static void injectEnableDumpLogs(SettingsFragment settingsFragment, BooleanConfig booleanConfig) {
    settingsFragment.enableDumpLogs = booleanConfig;
  }

  public static void injectEnableMomentLevelFeedback(SettingsFragment settingsFragment, BooleanConfig booleanConfig) {
    settingsFragment.enableMomentLevelFeedback = booleanConfig;
  }

  public static void injectEnableFastlane(SettingsFragment settingsFragment, BooleanConfig booleanConfig) {
    settingsFragment.enableFastlane = booleanConfig;
  }

  public static void injectEnableStabilizationTypeSetting(SettingsFragment settingsFragment, BooleanConfig booleanConfig) {
    settingsFragment.enableStabilizationTypeSetting = booleanConfig;
  }

  public static void injectEnableKeepContent(SettingsFragment settingsFragment, BooleanConfig booleanConfig) {
    settingsFragment.enableKeepContent = booleanConfig;
  }

  public static void injectEnableFamiliarFaceImport(SettingsFragment settingsFragment, BooleanConfig booleanConfig) {
    settingsFragment.enableFamiliarFaceImport = booleanConfig;
  }

  public static void injectEnableMultiPairing(SettingsFragment settingsFragment, BooleanConfig booleanConfig) {
    settingsFragment.enableMultiPairing = booleanConfig;
  }

  public static void injectEnableTrashRecovery(SettingsFragment settingsFragment, BooleanConfig booleanConfig) {
    settingsFragment.enableTrashRecovery = booleanConfig;
  }

  /**
   * ConnectedFragment, SettingsFragment and SplashActivity each take a retailDemoMode Provider
   * through their own overloads.
   */
  public static void injectRetailDemoMode(SettingsFragment settingsFragment, Provider provider) {
    settingsFragment.retailDemoMode = provider;
  }

  public static void injectEnableTimeLapseSetting(SettingsFragment settingsFragment, BooleanConfig booleanConfig) {
    settingsFragment.enableTimeLapseSetting = booleanConfig;
  }

  /**
   * The parameter is named preferenceSettingsManager, but its type is SettingsStore, the same as
   * in the other injectSettingsManager overloads.
   */
  public static void injectSettingsManager(SettingsFragment settingsFragment, SettingsStore preferenceSettingsManager) {
    settingsFragment.settingsManager = preferenceSettingsManager;
  }

  public static void injectMomentSource(SettingsFragment settingsFragment, MomentSource momentSource) {
    settingsFragment.momentSource = momentSource;
  }

  /**
   * The field is named fileProviderProxy, but its type is FeedbackFileUriProvider.
   */
  public static void injectFileProviderProxy(SettingsFragment settingsFragment, FeedbackFileUriProvider feedbackFileUriProvider) {
    settingsFragment.fileProviderProxy = feedbackFileUriProvider;
  }

  public static void injectMomentSource(KeepDeleteContentActivity keepDeleteContentActivity, MomentSource momentSource) {
    keepDeleteContentActivity.momentSource = momentSource;
  }

  public static void injectCameraServiceClient(KeepDeleteContentActivity keepDeleteContentActivity, CameraSettingsStore cameraSettingsStore) {
    keepDeleteContentActivity.cameraServiceClient = cameraSettingsStore;
  }

  public static void injectGlide(KeepDeleteContentActivity keepDeleteContentActivity, ImageLoadStarter imageLoadStarter) {
    keepDeleteContentActivity.glide = imageLoadStarter;
  }

  /**
   * SettingsFragment also has an enableKeepContent field. Nothing here makes the two configs the
   * same object.
   */
  public static void injectEnableKeepContent(KeepDeleteContentActivity keepDeleteContentActivity, BooleanConfig booleanConfig) {
    keepDeleteContentActivity.enableKeepContent = booleanConfig;
  }

  public static void injectCameraServiceClient(RemoveCameraDialog removeCameraDialog, CameraSettingsStore cameraSettingsStore) {
    removeCameraDialog.cameraServiceClient = cameraSettingsStore;
  }

  public static void injectGlide(RemoveCameraDialog removeCameraDialog, ImageLoadStarter imageLoadStarter) {
    removeCameraDialog.glide = imageLoadStarter;
  }

  public static void injectHelpIntentHelper(DescriptionPreference descriptionPreference, HelpIntentHelper helpIntentHelper) {
    descriptionPreference.helpIntentHelper = helpIntentHelper;
  }

  /**
   * The five preference widget setters each store a SettingsStore. They share an instance only if
   * the caller passes the same one to each.
   */
  public static void injectSettingsManager(FullscreenRadioPreference fullscreenRadioPreference, SettingsStore preferenceSettingsManager) {
    fullscreenRadioPreference.settingsManager = preferenceSettingsManager;
  }

  public static void injectSettingsManager(FullscreenSwitchPreference fullscreenSwitchPreference, SettingsStore preferenceSettingsManager) {
    fullscreenSwitchPreference.settingsManager = preferenceSettingsManager;
  }

  public static void injectSettingsManager(RadioPreferenceFragment radioPreferenceFragment, SettingsStore preferenceSettingsManager) {
    radioPreferenceFragment.settingsManager = preferenceSettingsManager;
  }

  public static void injectSettingsManager(SwitchPreferenceFragment switchPreferenceFragment, SettingsStore preferenceSettingsManager) {
    switchPreferenceFragment.settingsManager = preferenceSettingsManager;
  }

  public static void injectSettingsManager(ValuePreference valuePreference, SettingsStore preferenceSettingsManager) {
    valuePreference.settingsManager = preferenceSettingsManager;
  }

  /**
   * Stores the Set reference as given under the name activityInitializerSet, with no copy and no
   * element type check.
   */
  public static void injectActivityInitializers(CommonActivity commonActivity, Set set) {
    commonActivity.activityInitializerSet = set;
  }

  /**
   * A CommonFragment subclass declared with its own type still binds here as the most specific
   * overload. If some class were a subtype of two of the typed parameter types, such as
   * CommonFragment and LocationStatusNotifier, the call would be ambiguous and would not compile.
   */
  public static void injectEventBus(CommonFragment commonFragment, EventBus eventBus) {
    commonFragment.eventBus = eventBus;
  }

  /**
   * An argument that fits none of the typed injectEventBus overloads, or is declared as Object,
   * reaches this variant. It then must be an InjectableActivity, or the cast throws.
   */
  public static void injectEventBus(Object obj, EventBus eventBus) {
    ((InjectableActivity) obj).eventBus = eventBus;
  }

  public static void injectRes(SnackbarManager snackbarManager, ResourceHelper resourceHelper) {
    snackbarManager.res = resourceHelper;
  }

  /**
   * SplashActivity has fifteen setters, and none of them reads another field, so their order does
   * not matter.
   */
  public static void injectCameraServiceClient(SplashActivity splashActivity, CameraSettingsStore cameraSettingsStore) {
    splashActivity.cameraServiceClient = cameraSettingsStore;
  }

  public static void injectConfig(SplashActivity splashActivity, AppConfig appConfig) {
    splashActivity.config = appConfig;
  }

  public static void injectSharedPreferences(SplashActivity splashActivity, SharedPreferences sharedPreferences) {
    splashActivity.sharedPreferences = sharedPreferences;
  }

  /**
   * Uses the name injectExecutor and the field executor, not mainExecutor, so an
   * injectMainExecutor call on a SplashActivity does not compile.
   */
  public static void injectExecutor(SplashActivity splashActivity, Executor executor) {
    splashActivity.executor = executor;
  }

  public static void injectSettingsManager(SplashActivity splashActivity, SettingsStore settingsManager) {
    splashActivity.settingsManager = settingsManager;
  }

  public static void injectAnalyticsReporter(SplashActivity splashActivity, AnalyticsReporter analyticsReporter) {
    splashActivity.analyticsReporter = analyticsReporter;
  }

  /**
   * First of six raw Provider setters on SplashActivity. Swapping any two of them compiles.
   */
  public static void injectHomeIntentProvider(SplashActivity splashActivity, Provider provider) {
    splashActivity.homeIntentProvider = provider;
  }

  public static void injectOobeIntentProvider(SplashActivity splashActivity, Provider provider) {
    splashActivity.oobeIntentProvider = provider;
  }

  public static void injectLarpIntentProvider(SplashActivity splashActivity, Provider provider) {
    splashActivity.larpIntentProvider = provider;
  }

  public static void injectDebugSettingsIntentProvider(SplashActivity splashActivity, Provider provider) {
    splashActivity.debugSettingsIntentProvider = provider;
  }

  public static void injectAlwaysSkipOobe(SplashActivity splashActivity, BooleanConfig booleanConfig) {
    splashActivity.alwaysSkipOobeConfig = booleanConfig;
  }

  /**
   * larpCaptureEnabled is a Provider, not a BooleanConfig, so it is read through get() rather than
   * through the config object.
   */
  public static void injectLarpCaptureEnabled(SplashActivity splashActivity, Provider provider) {
    splashActivity.larpCaptureEnabled = provider;
  }

  public static void injectRetailDemoMode(SplashActivity splashActivity, Provider provider) {
    splashActivity.retailDemoMode = provider;
  }

  /**
   * initializerSet and futureInitializerSet are both raw Sets. Swapping the two calls compiles,
   * and each stored reference is the caller's own Set.
   */
  public static void injectInitializerSet(SplashActivity splashActivity, Set set) {
    splashActivity.initializerSet = set;
  }

  public static void injectFutureInitializerSet(SplashActivity splashActivity, Set set) {
    splashActivity.futureInitializerSet = set;
  }

  /**
   * TransferService gets this RequestManager through injectRequestManager. That call does not
   * check that the executor was set here first.
   */
  public static void injectMainExecutor(RequestManager requestManager, Executor executor) {
    requestManager.mainExecutor = executor;
  }

  /**
   * First of four BooleanConfig setters on StreamingMomentSource. All of them share the parameter
   * type, so the compiler cannot detect swapped arguments.
   */
  public static void injectEnableCacheWarming(StreamingMomentSource streamingMomentSource, BooleanConfig booleanConfig) {
    streamingMomentSource.enableCacheWarming = booleanConfig;
  }

  public static void injectEnableTrashComms(StreamingMomentSource streamingMomentSource, BooleanConfig booleanConfig) {
    streamingMomentSource.enableTrashComms = booleanConfig;
  }

  public static void injectAlwaysFetchMomentContent(StreamingMomentSource streamingMomentSource, BooleanConfig booleanConfig) {
    streamingMomentSource.alwaysFetchMomentContent = booleanConfig;
  }

  public static void injectAlwaysFetchMomentMetadata(StreamingMomentSource streamingMomentSource, BooleanConfig booleanConfig) {
    streamingMomentSource.alwaysFetchMomentMetadata = booleanConfig;
  }

  public static void injectContext(StreamingMomentSource streamingMomentSource, Context context) {
    streamingMomentSource.context = context;
  }

  public static void injectMainExecutor(StreamingMomentSource streamingMomentSource, Executor executor) {
    streamingMomentSource.mainExecutor = executor;
  }

  public static void injectCameraServiceClient(StreamingMomentSource streamingMomentSource, CameraSettingsStore cameraSettingsStore) {
    streamingMomentSource.cameraServiceClient = cameraSettingsStore;
  }

  public static void injectTransferServiceClient(StreamingMomentSource streamingMomentSource, TransferServiceClient transferServiceClient) {
    streamingMomentSource.transferServiceClient = transferServiceClient;
  }

  public static void injectBus(StreamingMomentSource streamingMomentSource, EventBus eventBus) {
    streamingMomentSource.bus = eventBus;
  }

  public static void injectStorageUtil(StreamingMomentSource streamingMomentSource, LowStorageChecker lowStorageChecker) {
    streamingMomentSource.storageUtil = lowStorageChecker;
  }

  /**
   * The source keeps a Provider for frame stabilizers and obtains one through get() only when it
   * calls it.
   */
  public static void injectFrameStabilizerProvider(StreamingMomentSource streamingMomentSource, Provider provider) {
    streamingMomentSource.frameStabilizerProvider = provider;
  }

  /**
   * CacheStoreInitializer also receives a CacheStore. The caller decides whether both hold the
   * same store.
   */
  public static void injectCacheStore(StreamingMomentSource streamingMomentSource, CacheStore cacheStore) {
    streamingMomentSource.cacheStore = cacheStore;
  }

  public static void injectSettingsManager(StreamingMomentSource streamingMomentSource, SettingsStore settingsManager) {
    streamingMomentSource.settingsManager = settingsManager;
  }

  public static void injectAnalyticsReporter(StreamingMomentSource streamingMomentSource, AnalyticsReporter analyticsReporter) {
    streamingMomentSource.analyticsReporter = analyticsReporter;
  }

  /**
   * The field is named momentRendererFactory, but the parameter type is MomentRendererHolder.
   */
  public static void injectMomentRendererFactory(StreamingMomentSource streamingMomentSource, MomentRendererHolder momentRendererHolder) {
    streamingMomentSource.momentRendererFactory = momentRendererHolder;
  }

  /**
   * Takes the value as Object and casts it to MomentOperationManager, so any argument compiles.
   * For example, a CacheStore passed here throws ClassCastException.
   */
  public static void injectPersistentMomentManager(StreamingMomentSource streamingMomentSource, Object obj) {
    streamingMomentSource.persistentMomentManager = (MomentOperationManager) obj;
  }

  /**
   * Stores the Set reference as given, with element types unchecked because the Set is raw.
   */
  public static void injectMomentMetadataHandlers(StreamingMomentSource streamingMomentSource, Set set) {
    streamingMomentSource.momentMetadataHandlers = set;
  }

  /**
   * TransferService has twelve setters, each independent of the others.
   */
  public static void injectRequestManager(TransferService transferService, RequestManager requestManager) {
    transferService.requestManager = requestManager;
  }

  public static void injectLogSummarizer(TransferService transferService, LogSummarizer logSummarizer) {
    transferService.logSummarizer = logSummarizer;
  }

  public static void injectAnalyticsReporter(TransferService transferService, AnalyticsReporter analyticsReporter) {
    transferService.analyticsReporter = analyticsReporter;
  }

  public static void injectBus(TransferService transferService, EventBus eventBus) {
    transferService.bus = eventBus;
  }

  public static void injectStorageUtil(TransferService transferService, LowStorageChecker lowStorageChecker) {
    transferService.storageUtil = lowStorageChecker;
  }

  public static void injectFeedbackLauncher(TransferService transferService, FeedbackDataCallback feedbackDataCallback) {
    transferService.feedbackLauncher = feedbackDataCallback;
  }

  public static void injectCameraServiceClient(TransferService transferService, CameraSettingsStore cameraSettingsStore) {
    transferService.cameraServiceClient = cameraSettingsStore;
  }

  /**
   * Typed overload. A TransferService declared as Object would reach the Object injectHandler and
   * fail the DeviceScanner cast.
   */
  public static void injectHandler(TransferService transferService, Handler handler) {
    transferService.handler = handler;
  }

  public static void injectMainExecutor(TransferService transferService, Executor executor) {
    transferService.mainExecutor = executor;
  }

  public static void injectSharedPreferences(TransferService transferService, SharedPreferences sharedPreferences) {
    transferService.sharedPreferences = sharedPreferences;
  }

  /**
   * Stores the raw Set itself, so sessionSummaryListHandlers reflects any later changes the Set's
   * owner makes.
   */
  public static void injectSessionSummaryListHandlers(TransferService transferService, Set set) {
    transferService.sessionSummaryListHandlers = set;
  }

  /**
   * SettingsFragment has an enableDebugSettings field as well. Nothing here ties the two to one
   * config object.
   */
  public static void injectEnableDebugSettings(TransferService transferService, BooleanConfig booleanConfig) {
    transferService.enableDebugSettings = booleanConfig;
  }

  public static void injectCameraServiceClient(TrashActivity trashActivity, CameraSettingsStore cameraSettingsStore) {
    trashActivity.cameraServiceClient = cameraSettingsStore;
  }

  /**
   * The field is named trashViewAdapter, but it holds a RendererContext.
   */
  public static void injectTrashViewAdapter(TrashFragment trashFragment, RendererContext rendererContext) {
    trashFragment.trashViewAdapter = rendererContext;
  }

  public static void injectTrashViewController(TrashFragment trashFragment, TrashViewController trashViewController) {
    trashFragment.trashViewController = trashViewController;
  }

  public static void injectRes(TrashFragment trashFragment, ResourceHelper resourceHelper) {
    trashFragment.res = resourceHelper;
  }

  /**
   * FaceManagementActivity also receives a SnackbarManager. The manager's ResourceHelper is set
   * separately through its own injectRes.
   */
  public static void injectSnackbarManager(TrashFragment trashFragment, SnackbarManager snackbarManager) {
    trashFragment.snackbarManager = snackbarManager;
  }

  /**
   * Named injectExportIntentHelper here, while HomeActivity and MomentExportActivity use
   * injectMomentExportIntentHelper for the same parameter type.
   */
  public static void injectExportIntentHelper(TrashFragment trashFragment, MomentExportIntentHelper momentExportIntentHelper) {
    trashFragment.exportIntentHelper = momentExportIntentHelper;
  }

  public static void injectGlide(TrashViewHolder trashViewHolder, ImageLoadStarter imageLoadStarter) {
    trashViewHolder.glide = imageLoadStarter;
  }

  /**
   * Typed overload. A TrashViewHolder held as Object would reach the MomentPlayerController
   * variant and fail its cast.
   */
  public static void injectMomentSource(TrashViewHolder trashViewHolder, MomentSource momentSource) {
    trashViewHolder.momentSource = momentSource;
  }

  /**
   * Last of the injectRes overloads. Only the declared type of the first argument separates it
   * from the Object variant.
   */
  public static void injectRes(TrashViewHolder trashViewHolder, ResourceHelper resourceHelper) {
    trashViewHolder.res = resourceHelper;
  }
}
