/*
 * Injects dependencies into the fields of app bar, background-service, initializer, moment-storage
 * and camera components through public static setters, one per field. Each setter assigns its
 * argument to the named field of the given instance and returns; it performs no null check and
 * copies nothing, so null is stored as is and a second call replaces the earlier reference.
 * Setters whose target parameter is Object cast it first, so a wrong type throws
 * ClassCastException before any field changes. No setter reads another's field, so for one
 * instance they can run in any order.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.PowerManager;

import com.google.android.apps.cerebra.links.appbar.AppBarOrchestrator;
import com.google.android.apps.cerebra.links.background.AutoSaveService;
import com.google.android.apps.cerebra.links.background.BackgroundActivityInitializer;
import com.google.android.apps.cerebra.links.background.BackgroundInitializer;
import com.google.android.apps.cerebra.links.background.BackgroundScanService;
import com.google.android.apps.cerebra.links.background.CapturingNotificationService;
import com.google.android.apps.cerebra.links.brella.BrellaInitializer;
import com.google.android.apps.cerebra.links.brella.LinksExampleStoreService;
import com.google.android.apps.cerebra.links.brella.MomentMetadataPersistHandler;
import com.google.android.apps.cerebra.links.camera.CameraService;
import com.google.android.apps.cerebra.links.camera.CameraServiceClientImpl;
import com.google.android.apps.cerebra.links.camera.devices.DeviceManager;
import com.google.android.apps.cerebra.links.db.moment.MomentDatabase;
import com.google.android.apps.cerebra.links.home.HomeIntentHelper;
import com.google.android.apps.cerebra.links.moment.MomentSource;
import com.google.android.apps.cerebra.links.permissions.PermissionHelper;
import com.google.common.eventbus.EventBus;
import com.google.common.util.concurrent.ListeningExecutorService;
import javax.inject.Provider;

/** Static setters that inject dependencies into fields. */
public class AppComponentInjector {

  /**
   * object is cast to AppBarOrchestrator, so any other type throws ClassCastException before
   * assignment; res is stored without a null check.
   */
  public static void setAppBarOrchestratorRes(Object object, ResourceHelper res) {
    ((AppBarOrchestrator) object).res = res;
  }

  /**
   * Whether this EventBus is the same instance as the buses given to the services below is decided
   * only by the caller.
   */
  public static void setAppBarOrchestratorEventBus(Object object, EventBus eventBus) {
    ((AppBarOrchestrator) object).eventBus = eventBus;
  }

  /**
   * Stores the BooleanConfig reference itself; no method is called on it, so nothing about the
   * config is read at injection time.
   */
  public static void setAppBarOrchestratorEnableBestAllConfig(Object object, BooleanConfig enableBestAllConfig) {
    ((AppBarOrchestrator) object).enableBestAllConfig = enableBestAllConfig;
  }

  /**
   * Provider is used raw, so what get() returns is not type-checked at compile time; get() is not
   * called here.
   */
  public static void setAutoSaveServiceSettingsIntentProvider(AutoSaveService instance, Provider settingsIntentProvider) {
    instance.settingsIntentProvider = settingsIntentProvider;
  }

  /**
   * Only the reference is stored; this setter registers no listener on the MomentSource.
   */
  public static void setAutoSaveServiceMomentSource(AutoSaveService instance, MomentSource momentSource) {
    instance.momentSource = momentSource;
  }

  /**
   * bakeryServiceClient is typed BakeryController, and the value is stored unchanged.
   */
  public static void setAutoSaveServiceBakeryServiceClient(AutoSaveService instance, BakeryController bakeryServiceClient) {
    instance.bakeryServiceClient = bakeryServiceClient;
  }

  /**
   * The cameraServiceClient field is typed CameraSettingsStore here and in BackgroundScanService
   * and CapturingNotificationService, each set by its own setter.
   */
  public static void setAutoSaveServiceCameraServiceClient(AutoSaveService instance, CameraSettingsStore cameraServiceClient) {
    instance.cameraServiceClient = cameraServiceClient;
  }

  /**
   * AutoSaveServiceCallbacks posts handleMomentUpdateOnMainThread through this field on each new
   * or changed moment, so this Handler's Looper decides which thread runs that work.
   */
  public static void setAutoSaveServiceMainHandler(AutoSaveService instance, Handler mainHandler) {
    instance.mainHandler = mainHandler;
  }

  /**
   * settingsManager is typed SettingsStore, the same type injected into BackgroundScanService and
   * CapturingNotificationService.
   */
  public static void setAutoSaveServiceSettingsManager(AutoSaveService instance, SettingsStore settingsManager) {
    instance.settingsManager = settingsManager;
  }

  public static void setAutoSaveServiceBus(AutoSaveService instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void setAutoSaveServiceSharedPreferences(AutoSaveService instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void setAutoSaveServiceAnalyticsReporter(AutoSaveService instance, AnalyticsReporter analyticsReporter) {
    instance.analyticsReporter = analyticsReporter;
  }

  public static void setAutoSaveServiceNotificationManager(AutoSaveService instance, NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void setAutoSaveServiceRes(AutoSaveService instance, ResourceHelper res) {
    instance.res = res;
  }

  public static void setAutoSaveServiceHomeIntentHelper(AutoSaveService instance, HomeIntentHelper homeIntentHelper) {
    instance.homeIntentHelper = homeIntentHelper;
  }

  /**
   * PowerManager is stored by reference; this setter makes no call on it.
   */
  public static void setAutoSaveServicePowerManager(AutoSaveService instance, PowerManager powerManager) {
    instance.powerManager = powerManager;
  }

  /**
   * storageUtil is typed LowStorageChecker; CapturingNotificationService receives the same type
   * through its own setter.
   */
  public static void setAutoSaveServiceStorageUtil(AutoSaveService instance, LowStorageChecker storageUtil) {
    instance.storageUtil = storageUtil;
  }

  /**
   * NotificationBuilderFactory is injected into AutoSaveService, CapturingNotificationService and
   * CameraService by three separate setters.
   */
  public static void setAutoSaveServiceNotificationFactory(AutoSaveService instance, NotificationBuilderFactory notificationFactory) {
    instance.notificationFactory = notificationFactory;
  }

  public static void setAutoSaveServicePermissionHelper(AutoSaveService instance, PermissionHelper permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }

  /**
   * The Context is stored as passed; the setter does not call getApplicationContext, so the caller
   * decides whether an Activity or application Context is kept.
   */
  public static void setBackgroundActivityInitializerContext(BackgroundActivityInitializer instance, Context context) {
    instance.context = context;
  }

  /**
   * Takes a CapturingNotificationServiceClient; BackgroundScanService receives the same type
   * through its own setter.
   */
  public static void setBackgroundActivityInitializerCapturingNotificationServiceClient(BackgroundActivityInitializer instance, CapturingNotificationServiceClient capturingNotificationServiceClient) {
    instance.capturingNotificationServiceClient = capturingNotificationServiceClient;
  }

  /**
   * enableBackgroundNotifications is also injected into BackgroundScanService and
   * CapturingNotificationService; each holds its own reference.
   */
  public static void setBackgroundActivityInitializerEnableBackgroundNotifications(BackgroundActivityInitializer instance, BooleanConfig enableBackgroundNotifications) {
    instance.enableBackgroundNotifications = enableBackgroundNotifications;
  }

  /**
   * The field named getApplicationContext is assigned the Context argument directly; no method is
   * invoked on it.
   */
  public static void setBackgroundInitializerApplicationContext(BackgroundInitializer instance, Context getApplicationContext) {
    instance.getApplicationContext = getApplicationContext;
  }

  public static void setBackgroundInitializerSharedPreferences(BackgroundInitializer instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * enableBackgroundBackoff is stored as a BooleanConfig reference, not as an evaluated boolean.
   */
  public static void setBackgroundInitializerEnableBackgroundBackoff(BackgroundInitializer instance, BooleanConfig enableBackgroundBackoff) {
    instance.enableBackgroundBackoff = enableBackgroundBackoff;
  }

  /**
   * The Context is stored as given, with the same caller-decided scope as for
   * BackgroundActivityInitializer.
   */
  public static void setBackgroundScanServiceContext(BackgroundScanService instance, Context context) {
    instance.context = context;
  }

  public static void setBackgroundScanServiceCameraServiceClient(BackgroundScanService instance, CameraSettingsStore cameraServiceClient) {
    instance.cameraServiceClient = cameraServiceClient;
  }

  public static void setBackgroundScanServiceBus(BackgroundScanService instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void setBackgroundScanServiceCapturingNotificationServiceClient(BackgroundScanService instance, CapturingNotificationServiceClient capturingNotificationServiceClient) {
    instance.capturingNotificationServiceClient = capturingNotificationServiceClient;
  }

  /**
   * The Handler is stored as given; the thread it posts to is fixed by its own Looper, not by this
   * setter.
   */
  public static void setBackgroundScanServiceHandler(BackgroundScanService instance, Handler handler) {
    instance.handler = handler;
  }

  /**
   * backoffScheduler is typed ScanBackoffPolicy; the setter performs no scheduling itself.
   */
  public static void setBackgroundScanServiceBackoffScheduler(BackgroundScanService instance, ScanBackoffPolicy backoffScheduler) {
    instance.backoffScheduler = backoffScheduler;
  }

  public static void setBackgroundScanServiceAnalyticsReporter(BackgroundScanService instance, AnalyticsReporter analyticsReporter) {
    instance.analyticsReporter = analyticsReporter;
  }

  public static void setBackgroundScanServiceSettingsManager(BackgroundScanService instance, SettingsStore settingsManager) {
    instance.settingsManager = settingsManager;
  }

  public static void setBackgroundScanServiceEnableBackgroundNotifications(BackgroundScanService instance, BooleanConfig enableBackgroundNotifications) {
    instance.enableBackgroundNotifications = enableBackgroundNotifications;
  }

  /**
   * enableFastlane is injected separately here and into CapturingNotificationService; the caller
   * decides if both get one config object.
   */
  public static void setBackgroundScanServiceEnableFastlane(BackgroundScanService instance, BooleanConfig enableFastlane) {
    instance.enableFastlane = enableFastlane;
  }

  /**
   * autoSaveIntent is a raw Provider, as with AutoSaveService's settingsIntentProvider; nothing is
   * fetched from it here.
   */
  public static void setBackgroundScanServiceAutoSaveIntent(BackgroundScanService instance, Provider autoSaveIntent) {
    instance.autoSaveIntent = autoSaveIntent;
  }

  public static void setCapturingNotificationServiceCameraServiceClient(CapturingNotificationService instance, CameraSettingsStore cameraServiceClient) {
    instance.cameraServiceClient = cameraServiceClient;
  }

  public static void setCapturingNotificationServiceBus(CapturingNotificationService instance, EventBus bus) {
    instance.bus = bus;
  }

  /**
   * mainHandler is a plain Handler; despite the name, nothing here checks that it targets the main
   * Looper.
   */
  public static void setCapturingNotificationServiceMainHandler(CapturingNotificationService instance, Handler mainHandler) {
    instance.mainHandler = mainHandler;
  }

  /**
   * res is typed ResourceHelper, the same type given to AppBarOrchestrator and AutoSaveService.
   */
  public static void setCapturingNotificationServiceRes(CapturingNotificationService instance, ResourceHelper res) {
    instance.res = res;
  }

  public static void setCapturingNotificationServiceNotificationManager(CapturingNotificationService instance, NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void setCapturingNotificationServiceHomeIntentHelper(CapturingNotificationService instance, HomeIntentHelper homeIntentHelper) {
    instance.homeIntentHelper = homeIntentHelper;
  }

  public static void setCapturingNotificationServiceAnalyticsReporter(CapturingNotificationService instance, AnalyticsReporter analyticsReporter) {
    instance.analyticsReporter = analyticsReporter;
  }

  public static void setCapturingNotificationServiceSettingsManager(CapturingNotificationService instance, SettingsStore settingsManager) {
    instance.settingsManager = settingsManager;
  }

  public static void setCapturingNotificationServiceStorageUtil(CapturingNotificationService instance, LowStorageChecker storageUtil) {
    instance.storageUtil = storageUtil;
  }

  public static void setCapturingNotificationServiceNotificationFactory(CapturingNotificationService instance, NotificationBuilderFactory notificationFactory) {
    instance.notificationFactory = notificationFactory;
  }

  public static void setCapturingNotificationServiceEnableBackgroundNotifications(CapturingNotificationService instance, BooleanConfig enableBackgroundNotifications) {
    instance.enableBackgroundNotifications = enableBackgroundNotifications;
  }

  public static void setCapturingNotificationServiceEnableFastlane(CapturingNotificationService instance, BooleanConfig enableFastlane) {
    instance.enableFastlane = enableFastlane;
  }

  public static void setCapturingNotificationServiceAutoSaveIntent(CapturingNotificationService instance, Provider autoSaveIntent) {
    instance.autoSaveIntent = autoSaveIntent;
  }

  /**
   * object is cast to BrellaInitializer, so a wrong type throws ClassCastException; the config is
   * stored unchanged.
   */
  public static void setBrellaInitializerEnableBrellaTraining(Object object, BooleanConfig enableBrellaTraining) {
    ((BrellaInitializer) object).enableBrellaTraining = enableBrellaTraining;
  }

  /**
   * brellaPopulationName is typed BooleanConfig, so only a BooleanConfig can be injected into it.
   */
  public static void setBrellaInitializerBrellaPopulationName(Object object, BooleanConfig brellaPopulationName) {
    ((BrellaInitializer) object).brellaPopulationName = brellaPopulationName;
  }

  /**
   * The ListeningExecutorService is stored by reference; no task is submitted to it here.
   */
  public static void setBrellaInitializerExecutorService(Object object, ListeningExecutorService executorService) {
    ((BrellaInitializer) object).executorService = executorService;
  }

  public static void setBrellaInitializerAnalyticsReporter(Object object, AnalyticsReporter analyticsReporter) {
    ((BrellaInitializer) object).analyticsReporter = analyticsReporter;
  }

  public static void setBrellaInitializerContext(Object object, Context context) {
    ((BrellaInitializer) object).context = context;
  }

  /**
   * gmsCoreUtil is typed HatsEligibilityChecker; the cast on object is the only check performed.
   */
  public static void setBrellaInitializerGmsCoreUtil(Object object, HatsEligibilityChecker gmsCoreUtil) {
    ((BrellaInitializer) object).gmsCoreUtil = gmsCoreUtil;
  }

  /**
   * LinksExampleStoreService and MomentMetadataPersistHandler each receive a MomentDatabase and a
   * ListeningExecutorService through separate setters. Sharing one instance depends on the caller.
   */
  public static void setLinksExampleStoreServiceExecutorService(LinksExampleStoreService instance, ListeningExecutorService executorService) {
    instance.executorService = executorService;
  }

  public static void setLinksExampleStoreServiceMomentDatabase(LinksExampleStoreService instance, MomentDatabase momentDatabase) {
    instance.momentDatabase = momentDatabase;
  }

  public static void setLinksExampleStoreServiceAnalyticsReporter(LinksExampleStoreService instance, AnalyticsReporter analyticsReporter) {
    instance.analyticsReporter = analyticsReporter;
  }

  public static void setMomentMetadataPersistHandlerMomentDatabase(MomentMetadataPersistHandler instance, MomentDatabase momentDatabase) {
    instance.momentDatabase = momentDatabase;
  }

  public static void setMomentMetadataPersistHandlerAnalyticsReporter(MomentMetadataPersistHandler instance, AnalyticsReporter analyticsReporter) {
    instance.analyticsReporter = analyticsReporter;
  }

  /**
   * enableMomentDatabase is stored as a BooleanConfig reference; no value is read from it here.
   */
  public static void setMomentMetadataPersistHandlerEnableMomentDatabase(MomentMetadataPersistHandler instance, BooleanConfig enableMomentDatabase) {
    instance.enableMomentDatabase = enableMomentDatabase;
  }

  public static void setMomentMetadataPersistHandlerExecutorService(MomentMetadataPersistHandler instance, ListeningExecutorService executorService) {
    instance.executorService = executorService;
  }

  /**
   * Two casts: object to CameraServiceClientImpl and serviceEventRouter to its nested
   * ServiceEventRouter; either mismatch throws ClassCastException and leaves the field unchanged.
   */
  public static void setCameraServiceClientServiceEventRouter(Object object, Object serviceEventRouter) {
    ((CameraServiceClientImpl) object).serviceEventRouter = (CameraServiceClientImpl.ServiceEventRouter) serviceEventRouter;
  }

  /**
   * object must be a CameraServiceClientImpl.ServiceEventRouter; this Handler is independent of
   * the one stored by setBackgroundScanServiceHandler unless the caller passes the same instance.
   */
  public static void setServiceEventRouterHandler(Object object, Handler handler) {
    ((CameraServiceClientImpl.ServiceEventRouter) object).handler = handler;
  }

  /**
   * The router's bus is one more EventBus slot; sharing it with CameraService's bus depends on the
   * caller.
   */
  public static void setServiceEventRouterBus(Object object, EventBus bus) {
    ((CameraServiceClientImpl.ServiceEventRouter) object).bus = bus;
  }

  public static void setCameraServiceBus(CameraService instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void setCameraServiceAnalyticsReporter(CameraService instance, AnalyticsReporter analyticsReporter) {
    instance.analyticsReporter = analyticsReporter;
  }

  /**
   * DeviceManager is stored by reference; the setter does not inspect or start it.
   */
  public static void setCameraServiceDeviceManager(CameraService instance, DeviceManager deviceManager) {
    instance.deviceManager = deviceManager;
  }

  /**
   * wifiClientManager is typed ApWifiNetworkManager and stored as given.
   */
  public static void setCameraServiceWifiClientManager(CameraService instance, ApWifiNetworkManager wifiClientManager) {
    instance.wifiClientManager = wifiClientManager;
  }

  /**
   * firmwareImageProvider is typed FirmwareSource; nothing is loaded from it during injection.
   */
  public static void setCameraServiceFirmwareImageProvider(CameraService instance, FirmwareSource firmwareImageProvider) {
    instance.firmwareImageProvider = firmwareImageProvider;
  }

  public static void setCameraServiceNotificationFactory(CameraService instance, NotificationBuilderFactory notificationFactory) {
    instance.notificationFactory = notificationFactory;
  }

  /**
   * enableListMomentScores and enableTrashComms are separate BooleanConfig references on
   * CameraService; each setter touches only its own field.
   */
  public static void setCameraServiceEnableListMomentScores(CameraService instance, BooleanConfig enableListMomentScores) {
    instance.enableListMomentScores = enableListMomentScores;
  }

  public static void setCameraServiceEnableTrashComms(CameraService instance, BooleanConfig enableTrashComms) {
    instance.enableTrashComms = enableTrashComms;
  }
}
