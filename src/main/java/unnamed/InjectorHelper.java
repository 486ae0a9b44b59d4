/*
 * Static setters, each writing its argument straight into one field of the given activity,
 * fragment, helper, state manager, content provider or query handler. None of them checks for null
 * or copies the value, so the target holds exactly the object passed. They must run before the
 * target reads the field; for example, AutoSaveToggleListener reads MultiPairingActivity's
 * settingsManager, res, notificationFactory and notificationManager when the toggle flips. Four of
 * them take an Object argument and cast it, so a wrong type fails with ClassCastException.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.google.android.apps.cerebra.links.compliance.GeofenceChecker;
import com.google.android.apps.cerebra.links.feedback.FeedbackIntentHelper;
import com.google.android.apps.cerebra.links.help.HelpIntentHelper;
import com.google.android.apps.cerebra.links.location.LocationStatusNotifier;
import com.google.android.apps.cerebra.links.multi.ActiveConnectionLostDialog;
import com.google.android.apps.cerebra.links.multi.MultiPairingActivity;
import com.google.android.apps.cerebra.links.multi.PasswordGenerator;
import com.google.android.apps.cerebra.links.notifications.NotificationInitializer;
import com.google.android.apps.cerebra.links.oobe.BluetoothScanningHelper;
import com.google.android.apps.cerebra.links.oobe.OobeActivity;
import com.google.android.apps.cerebra.links.oobe.OobeBluetoothErrorFragment;
import com.google.android.apps.cerebra.links.oobe.OobeConnectFragment;
import com.google.android.apps.cerebra.links.oobe.OobeEmailOptInFragment;
import com.google.android.apps.cerebra.links.oobe.OobeFaceImportFragment;
import com.google.android.apps.cerebra.links.oobe.OobeFinishedFragment;
import com.google.android.apps.cerebra.links.oobe.OobePermissionFragment;
import com.google.android.apps.cerebra.links.oobe.OobeSplashFragment;
import com.google.android.apps.cerebra.links.oobe.OobeStateManager;
import com.google.android.apps.cerebra.links.oobe.OobeTermsFragment;
import com.google.android.apps.cerebra.links.oobe.OobeUpdatingFragment;
import com.google.android.apps.cerebra.links.oobe.OobeUpdatingStateManager;
import com.google.android.apps.cerebra.links.oobe.OobeWifiErrorFragment;
import com.google.android.apps.cerebra.links.oobe.SupportedCamerasAdapter;
import com.google.android.apps.cerebra.links.photosapi.PhotosApiContentProvider;
import com.google.android.apps.cerebra.links.photosapi.impl.DiscoverQueryHandler;
import com.google.android.apps.cerebra.links.photosapi.impl.SpecialTypeDataQueryHandler;
import com.google.android.apps.cerebra.links.photosapi.impl.SpecialTypeIdQueryHandler;

import java.util.Map;
import java.util.concurrent.Executor;
import javax.inject.Provider;
import com.google.common.eventbus.EventBus;

/**
 * Static methods that assign injected dependencies to their fields.
 */
public class InjectorHelper {
  /**
   * Stores the factory whose no-argument createBuilder() starts the auto save disabled notice; in
   * NotificationBuilderFactoryImpl that call uses Constants.NOTIFICATION_IMPORTANCE_DEFAULT.
   */
  public static void setNotificationFactory(
      MultiPairingActivity instance, NotificationBuilderFactory notificationFactory) {
    instance.notificationFactory = notificationFactory;
  }

  /**
   * The activity posts the auto save notice through this manager under tag AUTO_SAVE_DISABLED and
   * id 5, so a later notice with the same tag and id replaces the earlier one.
   */
  public static void setNotificationManager(
      MultiPairingActivity instance, NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  /**
   * One client serves two paths: CameraListLoader lists paired cameras from it, and
   * AutoSaveToggleListener sends the toggle value and password to the camera's device address
   * through it.
   */
  public static void setCameraServiceClient(
      MultiPairingActivity instance, CameraSettingsStore cameraServiceClient) {
    instance.cameraServiceClient = cameraServiceClient;
  }

  /**
   * Assigns the activity's PasswordGenerator; that class's own res field is filled by
   * setPasswordGeneratorRes.
   */
  public static void setPasswordGenerator(
      MultiPairingActivity instance, PasswordGenerator passwordGenerator) {
    instance.passwordGenerator = passwordGenerator;
  }

  /**
   * PasswordCopyClickListener puts the password clip on this manager, so it must be set before the
   * copy button can be clicked.
   */
  public static void setClipboardManager(
      MultiPairingActivity instance, ClipboardManager clipboardManager) {
    instance.clipboardManager = clipboardManager;
  }

  /**
   * The toggle handler writes the multi-pairing option here, then reads the auto save option and
   * turns it OFF when multi-pairing goes ON.
   */
  public static void setSettingsManager(
      MultiPairingActivity instance, SettingsStore settingsManager) {
    instance.settingsManager = settingsManager;
  }

  /**
   * Supplies getString and getFormattedString for the auto save notice title and body.
   */
  public static void setRes(MultiPairingActivity instance, ResourceHelper res) {
    instance.res = res;
  }

  public static void setActiveConnectionLostDialog(
      MultiPairingActivity instance, ActiveConnectionLostDialog activeConnectionLostDialog) {
    instance.activeConnectionLostDialog = activeConnectionLostDialog;
  }

  /**
   * HelpClickListener passes the Wi-Fi help URL string to createIntent on this helper and starts
   * the resulting intent.
   */
  public static void setHelpIntentHelper(
      MultiPairingActivity instance, HelpIntentHelper helpIntentHelper) {
    instance.helpIntentHelper = helpIntentHelper;
  }

  /**
   * When the auto save notice is built, settingsIntentProvider.get() is cast to Intent, so whatever
   * is set here has to yield an Intent.
   */
  public static void setSettingsIntentProvider(
      MultiPairingActivity instance, Provider settingsIntentProvider) {
    // Because Provider is used raw here, the compiler cannot check the Intent type, and a mismatch
    // shows up only as a ClassCastException when the notice is built.
    instance.settingsIntentProvider = settingsIntentProvider;
  }

  public static void setEnableMultiPairingInvite(
      MultiPairingActivity instance, BooleanConfig enableMultiPairingInvite) {
    instance.enableMultiPairingInvite = enableMultiPairingInvite;
  }

  /**
   * Takes the same argument type as setRes but writes to a different target, a PasswordGenerator.
   */
  public static void setPasswordGeneratorRes(PasswordGenerator instance, ResourceHelper res) {
    instance.res = res;
  }

  public static void setInitializerNotificationFactory(
      NotificationInitializer instance, Object notificationFactory) {
    // The Object argument is cast to NotificationBuilderFactoryImpl before assignment, so any
    // other NotificationBuilderFactory implementation or other type throws ClassCastException,
    // while null passes the cast.
    instance.notificationFactory = (NotificationBuilderFactoryImpl) notificationFactory;
  }

  /**
   * The target is cast to BluetoothScanningHelper: any other object throws ClassCastException, and
   * a null target throws NullPointerException on the field write.
   */
  public static void setBluetoothAnalyticsReporter(Object instance, AnalyticsReporter analyticsReporter) {
    ((BluetoothScanningHelper)instance).analyticsReporter = analyticsReporter;
  }

  /**
   * Uses the same target cast, with the same failure cases, as setBluetoothAnalyticsReporter.
   */
  public static void setBluetoothHandler(Object instance, Handler handler) {
    ((BluetoothScanningHelper)instance).handler = handler;
  }

  /**
   * The OobeActivity setters from here fill feature flags, intent helpers, preferences and its
   * state manager, and each stores a reference only.
   */
  public static void setEnableGfeedback(
      OobeActivity instance, BooleanConfig enableGfeedback) {
    instance.enableGfeedback = enableGfeedback;
  }

  public static void setEnableFamiliarFaceImport(
      OobeActivity instance, BooleanConfig enableFamiliarFaceImport) {
    instance.enableFamiliarFaceImport = enableFamiliarFaceImport;
  }

  public static void setEnableProductionLineTestMode(
      OobeActivity instance, BooleanConfig enableProductionLineTestMode) {
    instance.enableProductionLineTestMode = enableProductionLineTestMode;
  }

  /**
   * homeIntent is stored as a raw Provider, so the compiler does not check what its get returns.
   */
  public static void setHomeIntent(OobeActivity instance, Provider homeIntent) {
    instance.homeIntent = homeIntent;
  }

  /**
   * Takes the same HelpIntentHelper type as the activity setter above, but writes into
   * OobeActivity.
   */
  public static void setOobeHelpIntentHelper(
      OobeActivity instance, HelpIntentHelper helpIntentHelper) {
    instance.helpIntentHelper = helpIntentHelper;
  }

  public static void setFeedbackIntentHelper(
      OobeActivity instance, FeedbackIntentHelper feedbackIntentHelper) {
    instance.feedbackIntentHelper = feedbackIntentHelper;
  }

  public static void setGmsCoreUtil(
      OobeActivity instance, HatsEligibilityChecker gmsCoreUtil) {
    instance.gmsCoreUtil = gmsCoreUtil;
  }

  /**
   * The preferences object is shared by reference, so writes made through it by other holders are
   * visible to the activity.
   */
  public static void setSharedPreferences(OobeActivity instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * OobeStateManager has its own block of setters further down; this one only links the activity
   * to a single instance.
   */
  public static void setStateManager(OobeActivity instance, OobeStateManager stateManager) {
    instance.stateManager = stateManager;
  }

  /**
   * The Bluetooth error fragment gets a main Handler, a ResourceHelper and a CameraSettingsStore,
   * the same client type given to the activity and the other fragments.
   */
  public static void setBluetoothErrorMainHandler(
      OobeBluetoothErrorFragment instance, Handler mainHandler) {
    instance.mainHandler = mainHandler;
  }

  public static void setBluetoothErrorRes(
      OobeBluetoothErrorFragment instance, ResourceHelper res) {
    instance.res = res;
  }

  public static void setBluetoothErrorCameraServiceClient(
      OobeBluetoothErrorFragment instance, CameraSettingsStore cameraServiceClient) {
    instance.cameraServiceClient = cameraServiceClient;
  }

  /**
   * OobeConnectFragment's fields are filled by the setters from here through
   * setConnectAnalyticsReporter, twelve in all.
   */
  public static void setConnectMainHandler(OobeConnectFragment instance, Handler mainHandler) {
    instance.mainHandler = mainHandler;
  }

  public static void setConnectMainExecutor(OobeConnectFragment instance, Executor mainExecutor) {
    instance.mainExecutor = mainExecutor;
  }

  /**
   * The adapter stored here gets its own BluetoothScanningHelper through
   * setBluetoothScanningHelper further down.
   */
  public static void setSupportedCamerasAdapter(
      OobeConnectFragment instance, SupportedCamerasAdapter supportedCamerasAdapter) {
    instance.supportedCamerasAdapter = supportedCamerasAdapter;
  }

  public static void setConnectHelpIntentHelper(
      OobeConnectFragment instance, HelpIntentHelper helpIntentHelper) {
    instance.helpIntentHelper = helpIntentHelper;
  }

  public static void setConnectCameraServiceClient(
      OobeConnectFragment instance, CameraSettingsStore cameraServiceClient) {
    instance.cameraServiceClient = cameraServiceClient;
  }

  public static void setAppUpdateUtil(
      OobeConnectFragment instance, AppUpdateUtil appUpdateUtil) {
    instance.appUpdateUtil = appUpdateUtil;
  }

  public static void setEnableMultiPairing(
      OobeConnectFragment instance, BooleanConfig enableMultiPairing) {
    instance.enableMultiPairing = enableMultiPairing;
  }

  public static void setEnableAutomaticPairing(
      OobeConnectFragment instance, BooleanConfig enableAutomaticPairing) {
    instance.enableAutomaticPairing = enableAutomaticPairing;
  }

  /**
   * This is separate from setEnableProductionLineTestMode, which writes the same-named field on
   * OobeActivity, so the two fields are set independently.
   */
  public static void setConnectEnableProductionLineTestMode(
      OobeConnectFragment instance, BooleanConfig enableProductionLineTestMode) {
    instance.enableProductionLineTestMode = enableProductionLineTestMode;
  }

  public static void setConnectRes(OobeConnectFragment instance, ResourceHelper res) {
    instance.res = res;
  }

  public static void setLottiePlayer(OobeConnectFragment instance, LottiePlayer lottiePlayer) {
    instance.lottiePlayer = lottiePlayer;
  }

  public static void setConnectAnalyticsReporter(
      OobeConnectFragment instance, AnalyticsReporter analyticsReporter) {
    instance.analyticsReporter = analyticsReporter;
  }

  /**
   * The email opt-in fragment and OobeStateManager each get an OptInEmailStore, through
   * setRegistrationModel and setEmailRegistrationModel.
   */
  public static void setEmailOptInMainExecutor(
      OobeEmailOptInFragment instance, Executor mainExecutor) {
    instance.mainExecutor = mainExecutor;
  }

  public static void setEmailOptInAnalyticsReporter(
      OobeEmailOptInFragment instance, AnalyticsReporter analyticsReporter) {
    instance.analyticsReporter = analyticsReporter;
  }

  public static void setRegistrationModel(
      OobeEmailOptInFragment instance, OptInEmailStore registrationModel) {
    instance.registrationModel = registrationModel;
  }

  public static void setFaceImportHelpIntentHelper(
      OobeFaceImportFragment instance, HelpIntentHelper helpIntentHelper) {
    instance.helpIntentHelper = helpIntentHelper;
  }

  /**
   * The finished fragment only gets a camera client and resources.
   */
  public static void setFinishedCameraServiceClient(
      OobeFinishedFragment instance, CameraSettingsStore cameraServiceClient) {
    instance.cameraServiceClient = cameraServiceClient;
  }

  public static void setFinishedRes(OobeFinishedFragment instance, ResourceHelper res) {
    instance.res = res;
  }

  public static void setPermissionHelpIntentHelper(
      OobePermissionFragment instance, HelpIntentHelper helpIntentHelper) {
    instance.helpIntentHelper = helpIntentHelper;
  }

  public static void setPermissionRes(OobePermissionFragment instance, ResourceHelper res) {
    instance.res = res;
  }

  /**
   * Besides the help helper and resources, the permission fragment gets a main Handler, a
   * LocationStatusNotifier and a camera client.
   */
  public static void setPermissionMainHandler(OobePermissionFragment instance, Handler mainHandler) {
    instance.mainHandler = mainHandler;
  }

  /**
   * LocationStatusNotifier is also given to OobeStateManager by setStateLocationStatusNotifier.
   */
  public static void setLocationStatusNotifier(
      OobePermissionFragment instance, LocationStatusNotifier locationStatusNotifier) {
    instance.locationStatusNotifier = locationStatusNotifier;
  }

  public static void setPermissionCameraServiceClient(
      OobePermissionFragment instance, CameraSettingsStore cameraServiceClient) {
    instance.cameraServiceClient = cameraServiceClient;
  }

  public static void setSplashRes(OobeSplashFragment instance, ResourceHelper res) {
    instance.res = res;
  }

  /**
   * The OobeStateManager setters from here through setEmailRegistrationModel fill nine fields,
   * among them two feature flags, an EventBus and a main Executor.
   */
  public static void setStateEnableFamiliarFaceImport(
      OobeStateManager instance, BooleanConfig enableFamiliarFaceImport) {
    instance.enableFamiliarFaceImport = enableFamiliarFaceImport;
  }

  public static void setSkipFamiliarFaceImportInOobe(
      OobeStateManager instance, BooleanConfig skipFamiliarFaceImportInOobe) {
    instance.skipFamiliarFaceImportInOobe = skipFamiliarFaceImportInOobe;
  }

  /**
   * eventBus is typed EventBus, as is the bus field of OobeUpdatingStateManager set further down.
   */
  public static void setEventBus(OobeStateManager instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void setStateLocationStatusNotifier(
      OobeStateManager instance, LocationStatusNotifier locationStatusNotifier) {
    instance.locationStatusNotifier = locationStatusNotifier;
  }

  /**
   * WifiStateMonitor is also handed to OobeWifiErrorFragment by setWifiErrorStateMonitor.
   */
  public static void setWifiStateMonitor(
      OobeStateManager instance, WifiStateMonitor wifiStateMonitor) {
    instance.wifiStateMonitor = wifiStateMonitor;
  }

  public static void setStateMainExecutor(OobeStateManager instance, Executor mainExecutor) {
    instance.mainExecutor = mainExecutor;
  }

  public static void setGeofenceChecker(
      OobeStateManager instance, GeofenceChecker geofenceChecker) {
    instance.geofenceChecker = geofenceChecker;
  }

  public static void setStateAnalyticsReporter(
      OobeStateManager instance, AnalyticsReporter analyticsReporter) {
    instance.analyticsReporter = analyticsReporter;
  }

  public static void setEmailRegistrationModel(
      OobeStateManager instance, OptInEmailStore emailRegistrationModel) {
    instance.emailRegistrationModel = emailRegistrationModel;
  }

  public static void setTermsRes(OobeTermsFragment instance, ResourceHelper res) {
    instance.res = res;
  }

  /**
   * The updating fragment gets a debug OTA config flag, a help helper, resources and its
   * OobeUpdatingStateManager.
   */
  public static void setEnableDebugInfoOTAConfig(
      OobeUpdatingFragment instance, BooleanConfig enableDebugInfoOTAConfig) {
    instance.enableDebugInfoOTAConfig = enableDebugInfoOTAConfig;
  }

  public static void setUpdatingHelpIntentHelper(
      OobeUpdatingFragment instance, HelpIntentHelper helpIntentHelper) {
    instance.helpIntentHelper = helpIntentHelper;
  }

  public static void setUpdatingRes(OobeUpdatingFragment instance, ResourceHelper res) {
    instance.res = res;
  }

  /**
   * Links the fragment to an OobeUpdatingStateManager, whose handler, camera client, context, bus
   * and animation player come from the five setters that follow.
   */
  public static void setUpdatingStateManager(
      OobeUpdatingFragment instance, OobeUpdatingStateManager stateManager) {
    instance.stateManager = stateManager;
  }

  public static void setUpdatingMainHandler(OobeUpdatingStateManager instance, Handler mainHandler) {
    instance.mainHandler = mainHandler;
  }

  public static void setUpdatingCameraServiceClient(
      OobeUpdatingStateManager instance, CameraSettingsStore cameraServiceClient) {
    instance.cameraServiceClient = cameraServiceClient;
  }

  /**
   * The Context is stored as given, so whether it is an application or an activity context is up
   * to the caller.
   */
  public static void setContext(OobeUpdatingStateManager instance, Context context) {
    instance.context = context;
  }

  /**
   * Writes the bus field of OobeUpdatingStateManager, not the eventBus field of OobeStateManager.
   */
  public static void setUpdatingBus(OobeUpdatingStateManager instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void setUpdatingLottiePlayer(
      OobeUpdatingStateManager instance, LottiePlayer lottiePlayer) {
    instance.lottiePlayer = lottiePlayer;
  }

  /**
   * The Wi-Fi error fragment gets the same main Handler, resources and camera client as the
   * Bluetooth error fragment, plus a WifiStateMonitor.
   */
  public static void setWifiErrorMainHandler(OobeWifiErrorFragment instance, Handler mainHandler) {
    instance.mainHandler = mainHandler;
  }

  public static void setWifiErrorRes(OobeWifiErrorFragment instance, ResourceHelper res) {
    instance.res = res;
  }

  public static void setWifiErrorCameraServiceClient(
      OobeWifiErrorFragment instance, CameraSettingsStore cameraServiceClient) {
    instance.cameraServiceClient = cameraServiceClient;
  }

  public static void setWifiErrorStateMonitor(
      OobeWifiErrorFragment instance, WifiStateMonitor wifiStateMonitor) {
    instance.wifiStateMonitor = wifiStateMonitor;
  }

  public static void setBluetoothScanningHelper(SupportedCamerasAdapter instance, Object bluetoothScanningHelper) {
     // The Object argument is cast to BluetoothScanningHelper: another type throws
     // ClassCastException, while null is stored.
     instance.bluetoothScanningHelper = (BluetoothScanningHelper) bluetoothScanningHelper;
  }

  /**
   * The three route maps are raw Map types with no key or value checks, and the provider keeps the
   * given map object, so later changes the caller makes to it are visible to the provider.
   */
  public static void setCallRoutes(
      PhotosApiContentProvider instance, Map callRoutes) {
    instance.callRoutes = callRoutes;
  }

  public static void setQueryRoutes(
      PhotosApiContentProvider instance, Map queryRoutes) {
    instance.queryRoutes = queryRoutes;
  }

  public static void setFileRoutes(
      PhotosApiContentProvider instance, Map fileRoutes) {
    instance.fileRoutes = fileRoutes;
  }

  /**
   * The API config flag is stored next to the route maps on the same provider.
   */
  public static void setEnableApiConfig(
      PhotosApiContentProvider instance, BooleanConfig enableApiConfig) {
    instance.enableApiConfig = enableApiConfig;
  }

  /**
   * Each of the last three setters fills one field of a query handler, either an analytics
   * reporter or a badging config flag.
   */
  public static void setDiscoverAnalyticsReporter(
      DiscoverQueryHandler instance, AnalyticsReporter analyticsReporter) {
    instance.analyticsReporter = analyticsReporter;
  }

  public static void setEnableBadgingConfig(
      SpecialTypeDataQueryHandler instance, BooleanConfig enableBadgingConfig) {
    instance.enableBadgingConfig = enableBadgingConfig;
  }

  public static void setSpecialTypeAnalyticsReporter(
      SpecialTypeIdQueryHandler instance, AnalyticsReporter analyticsReporter) {
    instance.analyticsReporter = analyticsReporter;
  }
}
