/*
 * Hand-wires the app's object graph: the constructor builds a web of providers from the modules
 * held in AppModules, and each public injection method fills one activity, fragment, service, view
 * or view holder with objects drawn from that web. Providers wrapped in DoubleCheck hand out one
 * cached instance per component, so every injected class shares the same event bus, main handler,
 * settings store, analytics reporter, moment source and flag objects. The private create methods,
 * and the factories left unwrapped, give nothing cached, and the create methods build a new object
 * on every call. Feature switches come from ConfigFlagFactory entries, each pairing the one store
 * supplier with a string key and a default value. The moment source is reached through a
 * DelegateFactory that the constructor wires midway, so no provider may be asked for a value
 * before the constructor has finished.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.PowerManager;

import com.google.android.apps.cerebra.links.app.LinksApplication;
import com.google.android.apps.cerebra.links.app.LinksApplicationModule;
import com.google.android.apps.cerebra.links.appbar.AppBarFragment;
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
import com.google.android.apps.cerebra.links.camera.CameraSettingsPersister;
import com.google.android.apps.cerebra.links.camera.devices.DeviceManager;
import com.google.android.apps.cerebra.links.compliance.GeofenceChecker;
import com.google.android.apps.cerebra.links.compliance.GeofenceMatcher;
import com.google.android.apps.cerebra.links.contentcache.CacheStore;
import com.google.android.apps.cerebra.links.contentcache.CacheStoreInitializer;
import com.google.android.apps.cerebra.links.db.moment.MomentDatabase;
import com.google.android.apps.cerebra.links.email.EmailModule;
import com.google.android.apps.cerebra.links.email.EmailSettingsActivity;
import com.google.android.apps.cerebra.links.email.EmailSettingsFragment;
import com.google.android.apps.cerebra.links.faces.FaceManagementActivity;
import com.google.android.apps.cerebra.links.faces.FaceManagementIntentHelper;
import com.google.android.apps.cerebra.links.faces.FaceViewHolder;
import com.google.android.apps.cerebra.links.faces.FacesAdapter;
import com.google.android.apps.cerebra.links.faces.FamiliarFaceAccountManager;
import com.google.android.apps.cerebra.links.faces.FamiliarFaceImportFragment;
import com.google.android.apps.cerebra.links.faces.FamiliarFaceImportModule;
import com.google.android.apps.cerebra.links.faces.FamiliarFaceImportService;
import com.google.android.apps.cerebra.links.faces.FamiliarFaceSettingsActivity;
import com.google.android.apps.cerebra.links.faces.FamiliarFaceSettingsFragment;
import com.google.android.apps.cerebra.links.faces.FamiliarFaceTooltipDialog;
import com.google.android.apps.cerebra.links.feedback.FeedbackIntentHelper;
import com.google.android.apps.cerebra.links.feedback.logs.CameraFeedbackDataCollector;
import com.google.android.apps.cerebra.links.feedback.logs.FeedbackLogsFragment;
import com.google.android.apps.cerebra.links.feedback.simple.FeedbackSimpleActivity;
import com.google.android.apps.cerebra.links.hats.HatsSurvey;
import com.google.android.apps.cerebra.links.help.HelpIntentHelper;
import com.google.android.apps.cerebra.links.help.HelpLauncherActivity;
import com.google.android.apps.cerebra.links.help.HelpModule;
import com.google.android.apps.cerebra.links.home.AppUpdateFragment;
import com.google.android.apps.cerebra.links.home.CapturingFragment;
import com.google.android.apps.cerebra.links.home.ConnectedFragment;
import com.google.android.apps.cerebra.links.home.FirmwareUpdateFragment;
import com.google.android.apps.cerebra.links.home.HomeActivity;
import com.google.android.apps.cerebra.links.home.HomeIntentHelper;
import com.google.android.apps.cerebra.links.home.HomeModule;
import com.google.android.apps.cerebra.links.home.InactiveFragment;
import com.google.android.apps.cerebra.links.home.LocationCheckFragment;
import com.google.android.apps.cerebra.links.home.SecurityFailureFragment;
import com.google.android.apps.cerebra.links.home.TurnOnBluetoothFragment;
import com.google.android.apps.cerebra.links.home.TurnOnWifiFragment;
import com.google.android.apps.cerebra.links.home.WifiErrorFragment;
import com.google.android.apps.cerebra.links.home.WifiVpnErrorFragment;
import com.google.android.apps.cerebra.links.larp.LarpNoOpModule;
import com.google.android.apps.cerebra.links.location.LocationStatusNotifier;
import com.google.android.apps.cerebra.links.moment.MomentSource;
import com.google.android.apps.cerebra.links.moment.actions.MomentActionToolbar;
import com.google.android.apps.cerebra.links.moment.controller.GalleryUtil;
import com.google.android.apps.cerebra.links.moment.controller.MomentExporterFactory;
import com.google.android.apps.cerebra.links.moment.controller.MomentSourceExporter;
import com.google.android.apps.cerebra.links.moment.export.MomentExportActivity;
import com.google.android.apps.cerebra.links.moment.export.MomentExportController;
import com.google.android.apps.cerebra.links.moment.export.MomentExportFragment;
import com.google.android.apps.cerebra.links.moment.export.MomentExportIntentHelper;
import com.google.android.apps.cerebra.links.moment.export.MomentExportModule;
import com.google.android.apps.cerebra.links.moment.export.MomentPlayerController;
import com.google.android.apps.cerebra.links.moment.fastscroll.ScrubberView;
import com.google.android.apps.cerebra.links.moment.filter.FilterMenu;
import com.google.android.apps.cerebra.links.moment.interactions.MomentInteractionModule;
import com.google.android.apps.cerebra.links.moment.scheduler.BakeryService;
import com.google.android.apps.cerebra.links.moment.scheduler.RendererExportScheduler;
import com.google.android.apps.cerebra.links.moment.swipe.DeleteSwipeRenderer;
import com.google.android.apps.cerebra.links.moment.swipe.SwipeItemTouchHelper;
import com.google.android.apps.cerebra.links.moment.view.CoachMarkViewHolder;
import com.google.android.apps.cerebra.links.moment.view.MomentBadgeManager;
import com.google.android.apps.cerebra.links.moment.view.MomentViewHolder;
import com.google.android.apps.cerebra.links.moment.view.MomentViewModule;
import com.google.android.apps.cerebra.links.moment.view.MomentsViewAdapter;
import com.google.android.apps.cerebra.links.moment.view.MomentsViewController;
import com.google.android.apps.cerebra.links.moment.view.MomentsViewFragment;
import com.google.android.apps.cerebra.links.moment.view.RecyclerMomentScheduler;
import com.google.android.apps.cerebra.links.multi.ActiveConnectionLostDialog;
import com.google.android.apps.cerebra.links.multi.MultiPairingActivity;
import com.google.android.apps.cerebra.links.multi.MultiPairingModule;
import com.google.android.apps.cerebra.links.multi.PasswordGenerator;
import com.google.android.apps.cerebra.links.notifications.NotificationInitializer;
import com.google.android.apps.cerebra.links.oobe.BluetoothScanningHelper;
import com.google.android.apps.cerebra.links.oobe.OobeActivity;
import com.google.android.apps.cerebra.links.oobe.OobeBluetoothErrorFragment;
import com.google.android.apps.cerebra.links.oobe.OobeConnectFragment;
import com.google.android.apps.cerebra.links.oobe.OobeEmailOptInFragment;
import com.google.android.apps.cerebra.links.oobe.OobeFaceImportFragment;
import com.google.android.apps.cerebra.links.oobe.OobeFinishedFragment;
import com.google.android.apps.cerebra.links.oobe.OobeModule;
import com.google.android.apps.cerebra.links.oobe.OobePermissionFragment;
import com.google.android.apps.cerebra.links.oobe.OobeSplashFragment;
import com.google.android.apps.cerebra.links.oobe.OobeStateManager;
import com.google.android.apps.cerebra.links.oobe.OobeTermsFragment;
import com.google.android.apps.cerebra.links.oobe.OobeUpdatingFragment;
import com.google.android.apps.cerebra.links.oobe.OobeUpdatingStateManager;
import com.google.android.apps.cerebra.links.oobe.OobeWifiErrorFragment;
import com.google.android.apps.cerebra.links.oobe.SupportedCamerasAdapter;
import com.google.android.apps.cerebra.links.permissions.PermissionHelper;
import com.google.android.apps.cerebra.links.photosapi.PhotosApiContentProvider;
import com.google.android.apps.cerebra.links.photosapi.impl.DiscoverQueryHandler;
import com.google.android.apps.cerebra.links.photosapi.impl.SpecialTypeDataQueryHandler;
import com.google.android.apps.cerebra.links.photosapi.impl.SpecialTypeIdQueryHandler;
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
import com.google.android.apps.cerebra.links.snackbar.SnackbarManager;
import com.google.android.apps.cerebra.links.splash.SplashActivity;
import com.google.android.apps.cerebra.links.transfer.RequestManager;
import com.google.android.apps.cerebra.links.transfer.TransferModule;
import com.google.android.apps.cerebra.links.transfer.TransferService;
import com.google.android.apps.cerebra.links.trash.TrashActivity;
import com.google.android.apps.cerebra.links.trash.TrashFragment;
import com.google.android.apps.cerebra.links.trash.TrashViewHolder;
import com.google.android.apps.common.inject.ApplicationModule;
import com.google.android.apps.common.inject.ApplicationModule_ProvideApplicationFactory;
import com.google.android.apps.common.inject.ApplicationModule_ProvideContextFactory;
import com.google.android.apps.common.inject.ApplicationModule_ProvideMainLooperFactory;
import com.google.android.apps.common.inject.SystemServiceModule;
import com.google.android.apps.common.inject.SystemServiceModule_ProvideClipboardManagerFactory;
import com.google.android.apps.common.inject.SystemServiceModule_ProvideNotificationManagerFactory;
import com.google.android.apps.common.inject.SystemServiceModule_ProvidePowerManagerFactory;
import com.google.android.apps.common.inject.SystemServiceModule_ProvideWifiManagerFactory;

import java.util.Set;
import java.util.concurrent.Executor;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.DelegateFactory;
import dagger.internal.InstanceFactory;
import dagger.internal.SetFactory;
import com.google.common.eventbus.EventBus;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * The injection methods required by AppComponent are the only public entry points besides
 * builder(). All shared state lives in the provider fields set by the constructor, so scoped
 * objects are shared only among injections made through the same component instance.
 */
public final class LinksApplicationComponent implements AppComponent {

  /**
   * One provider of Optional.absent(). Because the field is static, every component instance and
   * every extraProvider slot hands out the very same absent value.
   */
  private static final Provider emptyProvider = InstanceFactory.create(Optional.absent());
  private Provider eventBusProvider;
  /**
   * Kept so the private create methods can call the static
   * ApplicationModule_ProvideContextFactory.provideContext on it directly instead of going through
   * contextFactory.
   */
  private ApplicationModule applicationModule;
  private ApplicationModule_ProvideApplicationFactory applicationFactory;
  private ApplicationModule_ProvideMainLooperFactory mainLooperFactory;
  private Provider mainHandlerProvider;
  private ExecutorSupplierFactory executorFactory;
  /**
   * Built from the application and the main handler and used only to build the store and store
   * supplier; it is a different object from executorProvider, which is what classes receive as
   * their main executor.
   */
  private Provider executorSupplier;
  private ApplicationModule_ProvideContextFactory contextFactory;
  private Provider sharedPreferencesProvider;
  /**
   * One store built over the executor supplier and shared preferences. SplashActivity receives
   * this same object cast to AppConfig, and the analytics store is built on it too.
   */
  private Provider storeProvider;
  private StoreSupplierFactory storeFactory;
  /**
   * The single supplier that every ConfigFlagFactory below is given; FeedbackSimpleActivity
   * receives it cast to ConfigProvider.
   */
  private Provider storeSupplier;
  private Provider appBarConfigProvider;
  private Provider enableFilterProvider;
  private Provider serviceEventRouterProvider;
  private Provider enableBackgroundBackoffProvider;
  private AnalyticsStoreFactory analyticsStoreFactory;
  private Provider analyticsStoreProvider;
  private Provider analyticsReporterProvider;
  private ResourceHelperFactory resProvider;
  private Provider debugConfigProvider;
  private Provider experimentConfigProvider;
  private Provider featureConfigProvider;
  private Provider settingsManagerProvider;
  private Provider enableBackgroundNotificationsProvider;
  private Provider enableFastlaneProvider;
  private AutoSaveIntentProvider autoSaveIntentProvider;
  /**
   * Kept for the create methods and the clipboard lookup, which fetch NotificationManager,
   * PowerManager and ClipboardManager on each call rather than caching them.
   */
  private SystemServiceModule systemServiceModule;
  private HomeIntentFactory homeIntentFactory;
  private SystemServiceModule_ProvideNotificationManagerFactory notificationManagerFactory;
  private Provider notificationBuilderFactoryProvider;
  private SettingsIntentFactory settingsIntentFactory;
  private Provider enableRecyclerSchedulerProvider;
  private Provider enableTrashCommsProvider;
  private Provider enableDebugSettingsProvider;
  private Provider enableBackgroundProvider;
  /**
   * The Executor injected under the name mainExecutor almost everywhere; it is built from the main
   * handler alone.
   */
  private Provider executorProvider;
  private CameraServiceClientFactory cameraServiceClientFactory;
  private LowStorageCheckerFactory storageStatsProvider;
  private CacheQuotaFactory cacheQuotaFactory;
  private Provider pathUtilProvider;
  private CacheIndexPersisterFactory cacheIndexPersisterFactory;
  private Provider cacheStoreProvider;
  /**
   * Holds a DelegateFactory for the first part of the constructor and the scoped transfer-wrapped
   * source afterwards; injection methods only ever read the final value.
   */
  private Provider momentSourceProvider;
  private Provider appEngineProvider;
  private Provider momentRendererProvider;
  private MomentStoreFactory momentStoreFactory;
  private Provider momentDatabaseProvider;
  private Provider enableMomentDatabaseProvider;
  private Provider brellaExecutorProvider;
  private MomentMetadataPersistHandlerFactory momentMetadataPersistHandlerFactory;
  private Provider momentMetadataHandlersProvider;
  private MomentSourceFactory momentSourceFactory;
  private Provider bluetoothManagerProvider;
  private Provider enableWifiErrorProvider;
  private Provider wifiNetworkManagerProvider;
  private Provider wifiDirectListenerProvider;
  private Provider wifiDirectObserverProvider;
  private Provider wifiDirectManagerProvider;
  private DeviceProfileProvider deviceProfileProvider;
  private Provider settingsProvider;
  private EmbeddedFirmwareImageProviderFactory embeddedFirmwareImageProviderFactory;
  private Provider firmwareSourceProvider;
  private LensBackupHelperProvider lensBackupHelperProvider;
  private Provider enableLocationCheckProvider;
  private GeofenceCheckerFactory geofenceCheckerFactory;
  private DeviceFactory deviceFactory;
  private Provider enableDeviceManagerProvider;
  private DeviceScannerFactory deviceScannerFactory;
  private SystemServiceModule_ProvideWifiManagerFactory wifiManagerFactory;
  private Provider wifiStateMonitorProvider;
  private Provider deviceManagerProvider;
  private Provider enableListMomentScoresProvider;
  private Provider enableSelectModeProvider;
  private HelpIntentProvider helpIntentProvider;
  private Provider imageLoadStarterProvider;
  private Provider enableFamiliarFaceConfigProvider;
  private Provider familiarFaceAccountManagerProvider;
  private Provider enableManageFacesProvider;
  private FamiliarFaceIntentFactory familiarFaceIntentProvider;
  /**
   * This module and the next are kept so injection methods can pass them to static module calls:
   * the export action provider, the moment actions and the moment player factory.
   */
  private MomentExportModule momentExportModule;
  private MomentViewModule momentViewModule;
  private Provider enableMomentActionsProvider;
  private MomentExportIntentFactory momentExportIntentFactory;
  private Provider enabledFlagProvider;
  private Provider momentInteractionStoreProvider;
  private Provider enableSettingsToolbarProvider;
  private MomentRenderEventReporterProvider momentRenderEventReporterProvider;
  private GalleryUtilFactory galleryUtilFactory;
  private JpegMomentExporterFactory jpegExporterFactory;
  private VideoMomentExporterFactory videoExporterFactory;
  private GifMomentExporterFactory gifExporterFactory;
  private MotionPhotoExporterFactory motionPhotoExporterFactory;
  private Provider enableFaceFilterProvider;
  private Provider enablePetFilterProvider;
  private Provider momentModelProvider;
  private Provider simulateMomentDeletionProvider;
  private Provider enableDebugOverlayProvider;
  private Provider enableMomentSignalsOverlayProvider;
  private Provider scaleToFitProvider;
  private Provider enableFeedbackSelectorFlowProvider;
  private Provider enableMissedMomentFeedbackProvider;
  private Provider enableAspectRatioPlaygroundProvider;
  private Provider enableShareMomentRawDataProvider;
  private Provider enableMomentSaveExplanationProvider;
  private Provider bufferDurationMillisProvider;
  private Provider enableMomentBadgeProvider;
  private FeedbackSimpleIntentProvider feedbackIntentProvider;
  private Provider momentsViewControllerProvider;
  private Provider zipUtilProvider;
  private Provider hatsEnableProvider;
  private Provider hatsSiteIdProvider;
  private Provider hatsHitRateProvider;
  private Provider fastScrollEnabledProvider;
  private Provider rankedViewEnabledProvider;
  private Provider multiPairingInviteProvider;
  private Provider gfeedbackEnabledProvider;
  private Provider familiarFaceImportEnabledProvider;
  private Provider productionLineTestProvider;
  private Provider skipFamiliarFaceImportProvider;
  private Provider enableMultiPairingProvider;
  private Provider enableAutomaticPairingProvider;
  private Provider enableDebugInfoOtaProvider;
  private LarpNoOpNullProvider larpNoOpNullProvider;
  private KeepDeleteContentIntentFactory keepDeleteContentIntentFactory;
  private FamiliarFaceImportIntentFactory familiarFaceImportIntentProvider;
  private EmailSettingsIntentProvider emailSettingsIntentProvider;
  private MultiPairingIntentFactory multiPairingIntentFactory;
  private TrashIntentFactory trashIntentProvider;
  private Provider diagnosticsProvider;
  private Provider diagnosticsMapProvider;
  /**
   * Not wrapped in DoubleCheck, so nothing in this component caches what DiagnosticsSetFactory
   * returns.
   */
  private DiagnosticsSetFactory diagnosticsSetProvider;
  private Provider crashConfigSetProvider;
  private Provider memoryConfigSetProvider;
  private Provider timerConfigSetProvider;
  private Provider networkConfigSetProvider;
  private Provider packageConfigSetProvider;
  /**
   * Fifteen optional slots handed to PrimesConfigurationsFactory after its thirteen set inputs;
   * the constructor fills each with emptyProvider.
   */
  private Provider extraProvider1;
  private Provider extraProvider2;
  private Provider extraProvider3;
  private Provider extraProvider4;
  private Provider extraProvider5;
  private Provider extraProvider6;
  private Provider extraProvider7;
  private Provider extraProvider8;
  private Provider extraProvider9;
  private Provider extraProvider10;
  private Provider extraProvider11;
  private Provider extraProvider12;
  private Provider extraProvider13;
  private Provider extraProvider14;
  private Provider extraProvider15;
  private Provider primesAggregateProvider;
  /**
   * Four further optional slots, passed to PrimesFactory after the aggregate configuration
   * provider.
   */
  private Provider extraProvider16;
  private Provider extraProvider17;
  private Provider extraProvider18;
  private Provider extraProvider19;
  private Provider primesProvider;
  private Provider enableSaveLogsProvider;
  private Provider enableDumpLogsProvider;
  private Provider enableMomentLevelFeedbackProvider;
  private Provider enableStabilizationProvider;
  private Provider enableKeepContentProvider;
  private Provider enableTimeLapseProvider;
  private OobeActivityIntentProvider oobeIntentFactory;
  private Provider enableAlwaysSkipOobeProvider;
  private LarpNoOpBooleanProvider larpNoOpBooleanProvider;
  private Provider enableBrellaTrainingProvider;
  private Provider brellaPopulationNameProvider;
  private HatsEligibilityCheckerProvider hatsEligibilityProvider;
  private Provider feedbackLastProvider;
  private Provider feedbackLauncherProvider;
  private Provider enableViewAfterExportProvider;
  private Provider enableAppUpdateCheckProvider;
  private Provider enableBadgingProvider;
  private Provider enableApiConfigProvider;

  /**
   * Builds the provider web strictly in dependency order: each factory receives only providers
   * assigned above it. No get() is called anywhere in the constructor, so nothing is actually
   * built until an injection method asks for it. Reordering two steps would hand a factory a null
   * field rather than fail at once.
   */
  public LinksApplicationComponent(AppModules modules) {
    // The module is read into a local because only the event bus provider needs it; it is not kept
    // in a field.
    LinksApplicationModule linksAppModule = modules.linksAppModule;
    // DoubleCheck caches the first result, so every class injected with an EventBus gets the same
    // bus and its posts reach subscribers anywhere in the app. Without the wrapper each get()
    // would go back to ApplicationModuleProvider.
    this.eventBusProvider = DoubleCheck.provider(new ApplicationModuleProvider(linksAppModule));

    this.applicationModule = modules.applicationModule;
    // Unscoped module factories; the application one feeds the executor supplier and analytics
    // reporter, the looper one feeds the main handler.
    this.applicationFactory = new ApplicationModule_ProvideApplicationFactory(modules.applicationModule);
    this.mainLooperFactory = new ApplicationModule_ProvideMainLooperFactory(modules.applicationModule);

    // One Handler on the main looper for the whole component, so callbacks posted by different
    // injected objects queue on the same handler.
    this.mainHandlerProvider = DoubleCheck.provider(new HandlerProvider(mainLooperFactory));
    // The factory is kept in its own field and wrapped on the next line; only the wrapped provider
    // is used afterwards.
    this.executorFactory = new ExecutorSupplierFactory(applicationFactory, mainHandlerProvider);
    this.executorSupplier = DoubleCheck.provider(executorFactory);

    this.contextFactory = new ApplicationModule_ProvideContextFactory(modules.applicationModule);
    // Shared preferences are opened once; every consumer below, from the cache index persister to
    // the scan backoff policy and the email stores, works on this same object.
    this.sharedPreferencesProvider = DoubleCheck.provider(new SharedPreferencesProvider(
            contextFactory));

    // storeFactory on the next line takes this scoped provider, so the supplier wraps the very
    // store SplashActivity later receives as AppConfig.
    this.storeProvider = DoubleCheck.provider(new StoreProviderFactory(executorSupplier, sharedPreferencesProvider));
    this.storeFactory = new StoreSupplierFactory(executorSupplier, storeProvider);
    this.storeSupplier = DoubleCheck.provider(storeFactory);

    // Each ConfigFlagFactory is given the shared store supplier, a key and a default; DoubleCheck
    // makes one config object per key, so all holders of a flag share it. Most defaults here are
    // false; string, numeric and one true default appear further down.
    this.appBarConfigProvider = DoubleCheck.provider(new ConfigFlagFactory(storeSupplier, "app_bar_config", false));
    this.enableFilterProvider = DoubleCheck.provider(new ConfigFlagFactory(storeSupplier, "enable_filter", false));
    // One router for the whole component: every client made by createCameraServiceClient and by
    // cameraServiceClientFactory is given this same router, which works on the main handler and
    // the shared bus.
    this.serviceEventRouterProvider = DoubleCheck.provider(new ServiceEventRouterFactory(mainHandlerProvider, 
        eventBusProvider));
    this.enableBackgroundBackoffProvider = DoubleCheck.provider(new ConfigFlagFactory(storeSupplier, "enable_background_backoff", false));

    // BooleanFalseProvider.INSTANCE is passed where other factories take a flag provider; the same
    // instance is handed to the analytics reporter below and later to retail demo and capture
    // inputs.
    this.analyticsStoreFactory = new AnalyticsStoreFactory(storeProvider, BooleanFalseProvider.INSTANCE);
    // Scoped, so FeedbackLogsFragment, which gets this object cast to EnvironmentConfig, sees the
    // same store the reporter uses.
    this.analyticsStoreProvider = DoubleCheck.provider(analyticsStoreFactory);

    // One AnalyticsReporter for the component, built on the application and the analytics store;
    // dozens of factories and injection methods take it, so all events flow through this instance.
    this.analyticsReporterProvider = DoubleCheck.provider(new AnalyticsReporterFactory(applicationFactory, 
        analyticsStoreProvider,
        BooleanFalseProvider.INSTANCE));

    // Unscoped: nothing caches its ResourceHelper. Only the settings store and the notification
    // builder factory take this provider; injection methods make their own ResourceHelper through
    // createContextHelper.
    this.resProvider = new ResourceHelperFactory(contextFactory);
        
    // These three keyed configs exist here only to feed the settings store built just below.
    this.debugConfigProvider = DoubleCheck.provider(new ConfigFlagFactory(storeSupplier, "debug_config", false));
    this.experimentConfigProvider = DoubleCheck.provider(new ConfigFlagFactory(storeSupplier, "experiment_config", false));
    this.featureConfigProvider = DoubleCheck.provider(new ConfigFlagFactory(storeSupplier, "feature_config", false));
    
    // The settings store combines resources, analytics, preferences, the bus, the main handler and
    // the three configs above. Being scoped, every SettingsStore injected into services, fragments
    // and preference widgets is this one object, so a setting changed through one of them is read
    // by the others.
    this.settingsManagerProvider = DoubleCheck.provider(new SettingsStoreFactory(resProvider,
        analyticsReporterProvider,
        sharedPreferencesProvider,
        eventBusProvider,
        mainHandlerProvider,
        debugConfigProvider,
        experimentConfigProvider,
        featureConfigProvider));

    // Read by BackgroundScanService, CapturingNotificationService and each
    // BackgroundActivityInitializer from createActivityInitializers.
    this.enableBackgroundNotificationsProvider = DoubleCheck.provider(new ConfigFlagFactory(storeSupplier, "enable_background_notifications", false));

    // The same flag object reaches both background services and SettingsFragment.
    this.enableFastlaneProvider = DoubleCheck.provider(new ConfigFlagFactory(storeSupplier, "enable_fastlane", false));

    // Not wrapped in DoubleCheck and handed to services as a provider, so nothing here caches its
    // value; homeIntentFactory and settingsIntentFactory below follow the same pattern.
    this.autoSaveIntentProvider = new AutoSaveIntentProvider(contextFactory);
    this.systemServiceModule = modules.systemServiceModule;
    // homeModule is read into a local because only the intent factory needs it.
    HomeModule homeModule = modules.homeModule;
    this.homeIntentFactory = new HomeIntentFactory(homeModule, contextFactory);
    this.notificationManagerFactory = new SystemServiceModule_ProvideNotificationManagerFactory(modules.systemServiceModule, contextFactory);
    // Scoped: services, MultiPairingActivity, BakeryService and NotificationInitializer all
    // receive this one notification builder factory, built on an unscoped notification manager
    // factory.
    this.notificationBuilderFactoryProvider = DoubleCheck.provider(new NotificationBuilderFactoryProvider(contextFactory,resProvider,notificationManagerFactory));
    this.settingsIntentFactory = new SettingsIntentFactory(contextFactory);
    // These four flags are inputs to MomentSourceFactory; enable_recycler_scheduler also drives
    // cache warming in RecyclerMomentScheduler and enable_trash_comms also reaches CameraService.
    this.enableRecyclerSchedulerProvider = DoubleCheck.provider(new ConfigFlagFactory(storeSupplier, "enable_recycler_scheduler", false));
    this.enableTrashCommsProvider = DoubleCheck.provider(new ConfigFlagFactory(storeSupplier, "enable_trash_comms", false));
    this.enableDebugSettingsProvider = DoubleCheck.provider(new ConfigFlagFactory(storeSupplier, "enable_debug_settings", false));
    this.enableBackgroundProvider = DoubleCheck.provider(new ConfigFlagFactory(storeSupplier, "enable_background", false));
           
    // Scoped and built only from the main handler; this is the main executor injected across the
    // app.
    this.executorProvider = DoubleCheck.provider(new ExecutorProvider(
            mainHandlerProvider));

    // Unscoped client factory over the shared router; MomentStoreFactory and MomentSourceFactory
    // take it as a provider, separate from the createCameraServiceClient helper that injection
    // methods use.
    this.cameraServiceClientFactory = new CameraServiceClientFactory(serviceEventRouterProvider);
    // This unscoped checker factory feeds the cache quota and MomentSourceFactory; injection
    // methods build checkers through createLowStorageChecker instead.
    this.storageStatsProvider = new LowStorageCheckerFactory(contextFactory);

    this.cacheQuotaFactory = new CacheQuotaFactory(storageStatsProvider);

    // One PathUtil for the component, used by the cache store, gallery utilities, exporters, the
    // feedback launcher, the content provider and LinksApplication.
    this.pathUtilProvider = DoubleCheck.provider(PathUtilFactory.INSTANCE);
    this.cacheIndexPersisterFactory = new CacheIndexPersisterFactory(sharedPreferencesProvider);

    // Scoped, so the cache that LinksApplication's CacheStoreInitializer receives is the same one
    // the moment source, the interaction store and MomentsViewFragment use.
    this.cacheStoreProvider = DoubleCheck.provider(new CacheStoreFactory(contextFactory,
        cacheQuotaFactory,
        pathUtilProvider,
        cacheIndexPersisterFactory,
        analyticsReporterProvider));

    // Placeholder for the moment source, which cannot be built yet: the source needs
    // momentRendererProvider, which needs appEngineProvider, which needs the source. A get() on
    // the placeholder before it is wired throws IllegalStateException.
    this.momentSourceProvider = new DelegateFactory();

    // The one provider that receives the placeholder rather than the final source; it still
    // reaches the real source because the placeholder forwards once wired.
    this.appEngineProvider = DoubleCheck.provider(new AppEngineFactoryFactory(contextFactory, 
        momentSourceProvider, 
        analyticsReporterProvider));

    // The same module object is stored in the momentViewModule field later in the constructor.
    MomentViewModule momentViewModule = modules.momentViewModule;
    // Scoped renderer holder built on the app engine, so it also reaches the source through the
    // placeholder. BakeryService and MomentExportController receive it cast to
    // MomentRendererHolder.
    this.momentRendererProvider = DoubleCheck.provider(new MomentDataProviderFactory(momentViewModule, appEngineProvider));


    // Unscoped; its only user is MomentSourceFactory below.
    this.momentStoreFactory = new MomentStoreFactory(contextFactory,
        this.executorProvider,
        this.cameraServiceClientFactory,
        this.sharedPreferencesProvider);

    // One MomentDatabase shared by the persist handler factory, the interaction store,
    // LinksExampleStoreService and the persist handler built for TransferService.
    this.momentDatabaseProvider = DoubleCheck.provider(new MomentDatabaseProvider(contextFactory));

    this.enableMomentDatabaseProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "enable_moment_database", false));

    // One ListeningExecutorService shared by every persist handler, LinksExampleStoreService and
    // BrellaInitializer, so their work queues on the same executor.
    this.brellaExecutorProvider = DoubleCheck.provider(BrellaExecutorProvider.INSTANCE);
    // Unscoped handler factory drawing on the scoped database, reporter, flag and executor above.
    this.momentMetadataPersistHandlerFactory = new MomentMetadataPersistHandlerFactory(this.momentDatabaseProvider,
        this.analyticsReporterProvider,
        this.enableMomentDatabaseProvider,
        this.brellaExecutorProvider);

    // builder(1, 0) reserves room for one individual provider and no collection providers, giving
    // a one-element set. SetFactory asks its providers on every get(), and this factory is
    // unscoped, so each get() of the set asks it for a handler again.
    this.momentMetadataHandlersProvider = SetFactory.builder(1, 0)
        .addProvider(momentMetadataPersistHandlerFactory)
        .build();

    // The raw moment source with seventeen inputs, among them the renderer that leads back to the
    // placeholder; it is not scoped itself, only the transfer wrapper built from it is cached.
    this.momentSourceFactory = new MomentSourceFactory(this.enableRecyclerSchedulerProvider,
        this.enableTrashCommsProvider,
        this.enableDebugSettingsProvider,
        this.enableBackgroundProvider,
        this.contextFactory,
        this.executorProvider,
        this.cameraServiceClientFactory,
        ClientFactory.INSTANCE,
        this.eventBusProvider,
        this.storageStatsProvider,
        FrameStabilizerProvider.instance,
        this.cacheStoreProvider,
        this.settingsManagerProvider,
        this.analyticsReporterProvider,
        this.momentRendererProvider,
        this.momentStoreFactory,
        this.momentMetadataHandlersProvider);

    // Factories created above received the delegate; it now forwards to the real moment source.
    DelegateFactory momentSourceDelegate = (DelegateFactory) this.momentSourceProvider;
    // Read into a local because only the wrapper on the next line needs the transfer module.
    TransferModule transferModule = modules.transferModule;
    // Reassigns the field to the scoped wrapper around the raw factory and the main handler.
    // Providers built after this point, such as the exporter factories, momentModelProvider and
    // momentsViewControllerProvider, take it directly rather than through the placeholder.
    this.momentSourceProvider = DoubleCheck.provider(new TransferMomentSourceFactory(transferModule, this.momentSourceFactory, this.mainHandlerProvider));
    Provider momentSource = this.momentSourceProvider;
    // A null provider here stops construction with IllegalArgumentException before the placeholder
    // is wired.
    if (momentSource == null) {
      throw new IllegalArgumentException();
    }
    // The delegate may be wired exactly once: setDelegatedProvider throws IllegalStateException on
    // a second wiring. From here the delegate and the field lead to the same DoubleCheck instance,
    // so the app engine, the bakery service, the views and the exporters all see one MomentSource.
    momentSourceDelegate.setDelegatedProvider(momentSource);

    // Scoped; the device factory and the device manager both receive this one Bluetooth manager.
    this.bluetoothManagerProvider = DoubleCheck.provider(new BluetoothManagerProvider(this.contextFactory, this.eventBusProvider));

    // The same flag object feeds the Wi-Fi network manager, the Wi-Fi Direct manager and
    // WifiErrorFragment.
    this.enableWifiErrorProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "enable_wifi_error", false));

    // Scoped; CameraService receives it cast to ApWifiNetworkManager.
    this.wifiNetworkManagerProvider = DoubleCheck.provider(new WifiNetworkManagerFactory(this.contextFactory,
        this.eventBusProvider,
        this.analyticsReporterProvider,
        this.enableWifiErrorProvider,
        this.mainHandlerProvider));

    // This flag and the next are inputs only to the Wi-Fi Direct manager below.
    this.wifiDirectListenerProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "wifi_direct_listener", false));

    this.wifiDirectObserverProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "wifi_direct_observer", false));
        
    // Scoped and shared by the device factory and the device manager.
    this.wifiDirectManagerProvider = DoubleCheck.provider(new WifiDirectManagerFactory(this.contextFactory,
        this.eventBusProvider,
        this.analyticsReporterProvider,
        this.enableWifiErrorProvider,
        this.mainHandlerProvider,
        this.wifiDirectListenerProvider,
        this.wifiDirectObserverProvider));
    
    // Unscoped, with SecureSessionFactory.INSTANCE as its session source; deviceFactory is its
    // only user.
    deviceProfileProvider = new DeviceProfileProvider(SecureSessionFactory.INSTANCE, executorProvider,analyticsReporterProvider);
    
    // Unlike most keyed configs its default is a string rather than a boolean; the firmware image
    // factory on the next line reads it.
    this.settingsProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "settings_config", ""));
    // The factory is kept in a field but used only through the scoped wrapper below, which
    // deviceFactory and CameraService receive.
    this.embeddedFirmwareImageProviderFactory = new EmbeddedFirmwareImageProviderFactory(contextFactory, settingsProvider);
    this.firmwareSourceProvider = DoubleCheck.provider(this.embeddedFirmwareImageProviderFactory);
    // Unscoped; passed to both deviceFactory and the device manager.
    this.lensBackupHelperProvider = new LensBackupHelperProvider(this.contextFactory);
    this.enableLocationCheckProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "enable_location_check", false));
    // Unscoped checker factory used only by deviceFactory; screens get their checkers from
    // createGeofenceChecker instead.
    this.geofenceCheckerFactory = new GeofenceCheckerFactory(this.contextFactory,GeofenceMatcherFactory.instance, this.sharedPreferencesProvider,this.enableLocationCheckProvider);

    // Unscoped device factory with eleven inputs; the scoped device manager takes it as a
    // provider, so the caching of devices is left to the manager.
    this.deviceFactory = new DeviceFactory(this.eventBusProvider,
        this.analyticsReporterProvider,
        this.bluetoothManagerProvider,
        this.wifiNetworkManagerProvider,
        this.wifiDirectManagerProvider,
        this.deviceProfileProvider,
        this.sharedPreferencesProvider,
        this.firmwareSourceProvider,
        this.lensBackupHelperProvider,
        this.executorProvider,
        this.geofenceCheckerFactory);

    // Read only by the device manager below.
    this.enableDeviceManagerProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "enable_device_manager", false));

    // Scanner factory over the context and main handler, handed to the device manager as a
    // provider.
    this.deviceScannerFactory = new DeviceScannerFactory(this.contextFactory, this.mainHandlerProvider);
    this.wifiManagerFactory = new SystemServiceModule_ProvideWifiManagerFactory(modules.systemServiceModule, this.contextFactory);
    // Scoped; the device manager, OOBE state manager, OobeWifiErrorFragment and TurnOnWifiFragment
    // all get this one monitor.
    this.wifiStateMonitorProvider = DoubleCheck.provider(new WifiStateMonitorFactory(this.contextFactory, this.eventBusProvider, this.wifiManagerFactory));
    
    // One DeviceManager for the component with ten inputs, including the scoped Bluetooth, Wi-Fi
    // state and Wi-Fi Direct objects; CameraService receives it.
    this.deviceManagerProvider = DoubleCheck.provider(new DeviceManagerProvider(this.eventBusProvider,
        this.bluetoothManagerProvider,
        this.sharedPreferencesProvider,
        this.deviceFactory,
        this.lensBackupHelperProvider,
        this.enableDeviceManagerProvider,
        this.deviceScannerFactory,
        Spake2Factory.INSTANCE,
        this.wifiStateMonitorProvider,
        this.wifiDirectManagerProvider));

    // Reaches CameraService only.
    this.enableListMomentScoresProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "enable_list_moment_scores", false));

    // Reaches FaceManagementActivity only.
    this.enableSelectModeProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "enable_select_mode", false));

    HelpModule helpModule = modules.helpModule;
    // Unscoped; every createHelpIntentHelper call wraps this same provider in a new helper.
    this.helpIntentProvider = new HelpIntentProvider(helpModule, this.contextFactory);

    // One image load starter shared by holders, fragments, dialogs and activities.
    this.imageLoadStarterProvider = DoubleCheck.provider(ImageLoadStarterProvider.INSTANCE);

    this.enableFamiliarFaceConfigProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "enable_familiar_face_config", false));
    // Scoped, so face import, face settings, OOBE face import and SettingsFragment share one
    // account manager over the shared preferences.
    this.familiarFaceAccountManagerProvider = DoubleCheck.provider(new FamiliarFaceAccountManagerFactory(this.sharedPreferencesProvider));
    this.enableManageFacesProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "enable_manage_faces", false));
    
    // Shared by FamiliarFaceSettingsFragment and the FaceManagementIntentHelper built for
    // FilterMenu.
    this.familiarFaceIntentProvider = new FamiliarFaceIntentFactory(this.contextFactory);

    // Stored for the injection methods; this second field holds the same object as the local used
    // for the renderer above.
    this.momentExportModule = modules.momentExportModule;
    this.momentViewModule = modules.momentViewModule;
    
    // One flag object feeds the toolbar's moment actions and the trash-recovery inputs of
    // DeleteSwipeRenderer, MomentsViewFragment and SettingsFragment.
    this.enableMomentActionsProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "enable_moment_actions", false));
    this.momentExportIntentFactory = new MomentExportIntentFactory(modules.momentExportModule, this.contextFactory);
    // Read only by the interaction store below.
    this.enabledFlagProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "enabled_flag", false));

    MomentInteractionModule momentInteractionModule = modules.momentInteractionModule;
    // Scoped interaction store built on the cache store and database with two flags;
    // MomentExportActivity, BakeryService and MomentsViewFragment share it.
    this.momentInteractionStoreProvider = DoubleCheck.provider(new MomentInteractionStoreProvider(momentInteractionModule,
        this.cacheStoreProvider,
        this.momentDatabaseProvider,
        this.enabledFlagProvider,
        this.enableMomentDatabaseProvider));

    this.enableSettingsToolbarProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "enable_settings_toolbar", false));
    // Unscoped; handed over as the provider itself to MomentExportController and
    // RendererExportScheduler, so nothing here caches a reporter for them.
    this.momentRenderEventReporterProvider = new MomentRenderEventReporterProvider(this.analyticsReporterProvider);

    // Shared by the four exporter factories below; each get() is left uncached.
    this.galleryUtilFactory = new GalleryUtilFactory(this.pathUtilProvider, this.contextFactory);

    // The four exporter factories take identical inputs and stay unscoped, so a get() on any of
    // them is not cached here; MomentExportFragment gets them as providers, while BakeryService
    // builds its exporters by hand.
    this.jpegExporterFactory = new JpegMomentExporterFactory(this.galleryUtilFactory, this.executorProvider, this.momentSourceProvider, this.contextFactory, this.pathUtilProvider);

    this.videoExporterFactory = new VideoMomentExporterFactory(this.galleryUtilFactory,
        this.executorProvider,
        this.momentSourceProvider,
        this.contextFactory,
        this.pathUtilProvider);

    this.gifExporterFactory = new GifMomentExporterFactory(this.galleryUtilFactory,
        this.executorProvider,
        this.momentSourceProvider,
        this.contextFactory,
        this.pathUtilProvider);

    this.motionPhotoExporterFactory = new MotionPhotoExporterFactory(this.galleryUtilFactory,
        this.executorProvider,
        this.momentSourceProvider,
        this.contextFactory,
        this.pathUtilProvider);

    // Both filter flags reach FilterMenu only.
    this.enableFaceFilterProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "enable_face_filter", false));
    this.enablePetFilterProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "enable_pet_filter", false));

    // Scoped model shared as MomentModel by BakeryService, MomentsViewFragment, TrashFragment's
    // controller, HomeActivity, ConnectedFragment and InactiveFragment.
    this.momentModelProvider = DoubleCheck.provider(new CacheSchedulerFactory(this.momentSourceProvider, this.settingsManagerProvider, this.eventBusProvider, this.executorProvider));

    // BakeryService and MomentsViewFragment receive the same flag object.
    this.simulateMomentDeletionProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "simulate_moment_deletion", false));

    // This flag and the ones down to enable_moment_badge are read by bind(MomentViewHolder) and
    // its badge manager.
    this.enableDebugOverlayProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "enable_debug_overlay", false));
    this.enableMomentSignalsOverlayProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "enable_moment_signals_overlay", false));

    this.scaleToFitProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "scale_to_fit", false));

    this.enableFeedbackSelectorFlowProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "enable_feedback_selector_flow", false));

    this.enableMissedMomentFeedbackProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "enable_missed_moment_feedback", false));

    this.enableAspectRatioPlaygroundProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "enable_aspect_ratio_playground", false));
    this.enableShareMomentRawDataProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "enable_share_moment_raw_data", false));
    this.enableMomentSaveExplanationProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "enable_moment_save_explanation", false));
    // A numeric key, so its default is 0 rather than false.
    this.bufferDurationMillisProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "buffer_duration_millis", 0));

    this.enableMomentBadgeProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "enable_moment_badge", false));

    this.feedbackIntentProvider = new FeedbackSimpleIntentProvider(this.contextFactory);
    // Scoped controller over the final source and the model; MomentsViewFragment receives it.
    this.momentsViewControllerProvider = DoubleCheck.provider(new MomentsViewControllerFactory(this.momentSourceProvider, this.momentModelProvider));

    // One ZipUtil shared by the feedback launcher and MomentsViewFragment.
    this.zipUtilProvider = DoubleCheck.provider(ZipUtilFactory.INSTANCE);

    // The three survey configs have a boolean, a string and a double default, in that order; all
    // go to the HatsSurvey built in MomentsViewFragment.
    this.hatsEnableProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "hats_enable", false));
    this.hatsSiteIdProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "hats_site_id", ""));
    this.hatsHitRateProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "hats_hit_rate", 0.0));

    // On by default: MomentsScrubberController.onPause resets the scrubber, which it only finds with this on.
    this.fastScrollEnabledProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "fast_scroll_enabled", true));
    // Reaches MomentsViewFragment as enableRankedView.
    this.rankedViewEnabledProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "ranked_view_enabled", false));

    // Reaches MultiPairingActivity only.
    this.multiPairingInviteProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "multi_pairing_invite", false));

    // These OOBE flags go to OobeActivity; familiar_face_import_enabled also reaches
    // OobeStateManager and SettingsFragment, skip_familiar_face_import only OobeStateManager.
    this.gfeedbackEnabledProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "gfeedback_enabled", false));

    this.familiarFaceImportEnabledProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "familiar_face_import_enabled", false));
    this.productionLineTestProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "production_line_test", false));
    this.skipFamiliarFaceImportProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "skip_familiar_face_import", false));

    // Multi pairing reaches OobeConnectFragment and SettingsFragment; automatic pairing only
    // OobeConnectFragment.
    this.enableMultiPairingProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "enable_multi_pairing", false));

    this.enableAutomaticPairingProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "enable_automatic_pairing", false));
    // Read by OobeUpdatingFragment.
    this.enableDebugInfoOtaProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "enable_debug_info_ota", false));

    LarpNoOpModule larpNoOpModule = modules.larpNoOpModule;
    // Handed as an intent provider to SettingsFragment and SplashActivity.
    this.larpNoOpNullProvider = new LarpNoOpNullProvider(larpNoOpModule);

    // These intent factories are all unscoped and all go to SettingsFragment.
    this.keepDeleteContentIntentFactory = new KeepDeleteContentIntentFactory(this.contextFactory);

    FamiliarFaceImportModule familiarFaceImportModule = modules.familiarFaceImportModule;
    this.familiarFaceImportIntentProvider = new FamiliarFaceImportIntentFactory(familiarFaceImportModule, this.contextFactory);
    EmailModule emailModule = modules.emailModule;
    this.emailSettingsIntentProvider = new EmailSettingsIntentProvider(emailModule, this.contextFactory);
    MultiPairingModule multiPairingModule = modules.multiPairingModule;
    this.multiPairingIntentFactory = new MultiPairingIntentFactory(multiPairingModule, this.contextFactory);
    this.trashIntentProvider = new TrashIntentFactory(this.contextFactory);

    // Scoped diagnostics built from the context, four INSTANCE factories and an empty set.
    this.diagnosticsProvider = DoubleCheck.provider(new DiagnosticsFactory(this.contextFactory, DiagnosticsDefaultsFactory.INSTANCE, DiagnosticsExecutorFactory.INSTANCE, DiagnosticsClockFactory.INSTANCE, DiagnosticsFlagsFactory.INSTANCE, SetFactory.empty()));

    // Despite its name this is a one-element set, not a map, holding the scoped diagnostics
    // object.
    this.diagnosticsMapProvider = SetFactory.builder(1, 0)
        .addProvider(this.diagnosticsProvider)
        .build();

    this.diagnosticsSetProvider = new DiagnosticsSetFactory(this.diagnosticsMapProvider, SetFactory.empty());
    // Five one-element sets, each wrapping one INSTANCE factory; they become the set inputs that
    // follow the diagnostics input of PrimesConfigurationsFactory.
    this.crashConfigSetProvider = SetFactory.builder(1, 0).addProvider(CrashConfigFactory.INSTANCE).build();
    this.memoryConfigSetProvider = SetFactory.builder(1, 0).addProvider(MemoryConfigFactory.INSTANCE).build();
    this.timerConfigSetProvider = SetFactory.builder(1, 0).addProvider(TimerConfigFactory.INSTANCE).build();
    this.networkConfigSetProvider = SetFactory.builder(1, 0).addProvider(NetworkConfigFactory.INSTANCE).build();
    this.packageConfigSetProvider = SetFactory.builder(1, 0).addProvider(PackageConfigFactory.INSTANCE).build();

    this.extraProvider1 = emptyProvider;
    this.extraProvider2 = emptyProvider;
    this.extraProvider3 = emptyProvider;
    this.extraProvider4 = emptyProvider;
    this.extraProvider5 = emptyProvider;
    this.extraProvider6 = emptyProvider;
    this.extraProvider7 = emptyProvider;
    this.extraProvider8 = emptyProvider;
    this.extraProvider9 = emptyProvider;
    this.extraProvider10 = emptyProvider;
    this.extraProvider11 = emptyProvider;
    this.extraProvider12 = emptyProvider;
    this.extraProvider13 = emptyProvider;
    this.extraProvider14 = emptyProvider;
    this.extraProvider15 = emptyProvider;

    // Twenty-eight inputs in a fixed order: the diagnostics set, the five config sets, seven empty
    // sets and the fifteen optional slots. Positions matter, so a new input must go into the slot
    // the factory expects.
    this.primesAggregateProvider = DoubleCheck.provider(new PrimesConfigurationsFactory(this.diagnosticsSetProvider,
        this.crashConfigSetProvider,
        this.memoryConfigSetProvider,
        this.timerConfigSetProvider,
        this.networkConfigSetProvider,
        this.packageConfigSetProvider,
        SetFactory.empty(),
        SetFactory.empty(),
        SetFactory.empty(),
        SetFactory.empty(),
        SetFactory.empty(),
        SetFactory.empty(),
        SetFactory.empty(),
        this.extraProvider1,
        this.extraProvider2,
        this.extraProvider3,
        this.extraProvider4,
        this.extraProvider5,
        this.extraProvider6,
        this.extraProvider7,
        this.extraProvider8,
        this.extraProvider9,
        this.extraProvider10,
        this.extraProvider11,
        this.extraProvider12,
        this.extraProvider13,
        this.extraProvider14,
        this.extraProvider15));

    this.extraProvider16 = emptyProvider;
    this.extraProvider17 = emptyProvider;
    this.extraProvider18 = emptyProvider;
    this.extraProvider19 = emptyProvider;

    // Scoped; SettingsFragment and the PrimesInitializer built in inject(LinksApplication) both
    // receive this one object.
    this.primesProvider = DoubleCheck.provider(new PrimesFactory(this.contextFactory, 
        this.primesAggregateProvider,
        this.extraProvider16,
        this.extraProvider17,
        this.extraProvider18,
        this.extraProvider19));

    // Save logs reaches SettingsFragment and TransferService through their debug-settings setters;
    // dump logs and moment-level feedback reach SettingsFragment.
    this.enableSaveLogsProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "enable_save_logs", false));
    this.enableDumpLogsProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "enable_dump_logs", false));
    this.enableMomentLevelFeedbackProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "enable_moment_level_feedback", false));

    // These three flags reach SettingsFragment; keep content also reaches
    // KeepDeleteContentActivity.
    this.enableStabilizationProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "enable_stabilization", false));
    this.enableKeepContentProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "enable_keep_content", false));
    this.enableTimeLapseProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "enable_time_lapse", false));

    OobeModule oobeModule = modules.oobeModule;
    // Shared by SplashActivity and HomeActivity as their OOBE intent provider.
    this.oobeIntentFactory = new OobeActivityIntentProvider(oobeModule, this.contextFactory);
    // SplashActivity and HomeActivity both read this one flag object.
    this.enableAlwaysSkipOobeProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "enable_always_skip_oobe", false));
    // Passed as retailDemoMode to SplashActivity only; the other retail demo inputs get
    // BooleanFalseProvider.INSTANCE.
    this.larpNoOpBooleanProvider = new LarpNoOpBooleanProvider(modules.larpNoOpModule);

    // Both configs go to the BrellaInitializer built in inject(SplashActivity).
    this.enableBrellaTrainingProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "enable_brella_training", false));
    this.brellaPopulationNameProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "brella_population_name", ""));
    // Unscoped and used only by the feedback launcher; injection methods call
    // createHatsEligibilityChecker instead.
    this.hatsEligibilityProvider = new HatsEligibilityCheckerProvider(this.contextFactory);
    this.feedbackLastProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "feedback_last", false));
    // Scoped launcher shared by TransferService and FeedbackSimpleActivity, both of which receive
    // it cast to FeedbackDataCallback.
    this.feedbackLauncherProvider = DoubleCheck.provider(new FeedbackLauncherFactory(this.pathUtilProvider, this.zipUtilProvider, this.hatsEligibilityProvider, this.contextFactory, this.mainHandlerProvider, this.feedbackLastProvider));
    // View after export and app update check reach HomeActivity only.
    this.enableViewAfterExportProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "enable_view_after_export", false));
    this.enableAppUpdateCheckProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "enable_app_update_check", false));
    // Badging reaches the data query handler and API config the content provider itself, both in
    // inject(PhotosApiContentProvider).
    this.enableBadgingProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "enable_badging", false));
    this.enableApiConfigProvider = DoubleCheck.provider(new ConfigFlagFactory(this.storeSupplier, "enable_api_config", false)); 
  }
  
  /**
   * Returns a new AppModules; the constructor reads its module fields, so they must hold the
   * modules the graph needs before it is passed in.
   */
  public static AppModules builder() {
    return new AppModules();
  }
  
  /**
   * Each call builds a new ResourceHelper over the application context, so the many callers get
   * distinct helpers on one shared context.
   */
  private final ResourceHelper createContextHelper() {
    return new ResourceHelper(ApplicationModule_ProvideContextFactory.provideContext(applicationModule));
  }

  /**
   * New manager per call; FaceManagementActivity, MomentsViewFragment and TrashFragment each get
   * their own.
   */
  private final SnackbarManager createSnackbarManager() {
    SnackbarManager snackbarManager = new SnackbarManager();
    AppMembersInjector.injectRes(snackbarManager, createContextHelper());
    return snackbarManager;
  }

  /**
   * New helper per call, each wrapping the same unscoped homeIntentFactory.
   */
  private final HomeIntentHelper createHomeIntentHelper() {
    HomeIntentHelper homeIntentHelper = new HomeIntentHelper();
    AppMembersInjector.injectIntentProvider(homeIntentHelper, this.homeIntentFactory);
    return homeIntentHelper;
  }

  /**
   * New checker per call, built straight from the application context rather than through
   * storageStatsProvider.
   */
  private final LowStorageChecker createLowStorageChecker() {
    return new LowStorageChecker(ApplicationModule_ProvideContextFactory.provideContext(applicationModule));
  }

  /**
   * Builds a fresh BackgroundActivityInitializer for each activity and returns it as a one-element
   * set. Reading enableBackgroundNotificationsProvider here builds that flag, and the store behind
   * it, on the first activity injection if nothing has yet.
   */
  private final Set createActivityInitializers() {
    BackgroundActivityInitializer backgroundActivityInitializer = new BackgroundActivityInitializer();
    AppComponentInjector.setBackgroundActivityInitializerContext(
        backgroundActivityInitializer,
        ApplicationModule_ProvideContextFactory.provideContext(applicationModule));
    AppComponentInjector.setBackgroundActivityInitializerCapturingNotificationServiceClient(
        backgroundActivityInitializer, CapturingNotificationServiceClientProvider.create());
    AppComponentInjector.setBackgroundActivityInitializerEnableBackgroundNotifications(
        backgroundActivityInitializer,
        (BooleanConfig) this.enableBackgroundNotificationsProvider.get());
    return ImmutableSet.of(backgroundActivityInitializer);
  }

 /**
  * Builds the checker directly rather than from geofenceCheckerFactory, but on the same shared
  * preferences and the same enable_location_check flag object, so its location setting matches the
  * device factory's.
  */
 private final GeofenceChecker createGeofenceChecker() {
    Context context = ApplicationModule_ProvideContextFactory.provideContext(applicationModule);
    GeofenceMatcher geofenceMatcher = new GeofenceMatcher();
    SharedPreferences sharedPreferences = (SharedPreferences) this.sharedPreferencesProvider.get();
    GeofenceChecker geofenceChecker = new GeofenceChecker(context, geofenceMatcher, sharedPreferences);
    AppMembersInjector.injectEnableLocationCheck(
        geofenceChecker, (BooleanConfig) this.enableLocationCheckProvider.get());
    
    return geofenceChecker;
  }

  /**
   * New helper per call over the one unscoped export intent factory.
   */
  private final MomentExportIntentHelper createMomentExportIntentHelper() {
    MomentExportIntentHelper momentExportIntentHelper = new MomentExportIntentHelper();
    AppMembersInjector.injectIntentProvider(momentExportIntentHelper, this.momentExportIntentFactory);
    
    return momentExportIntentHelper;
  }

 /**
  * New GalleryUtil per call, filled by setters with the shared PathUtil and the application
  * context; BakeryService alone calls this five times.
  */
 private final GalleryUtil createGalleryUtil() {
    GalleryUtil galleryUtil = new GalleryUtil();
    AppMembersInjector.injectPathUtil(galleryUtil, (PathUtil) this.pathUtilProvider.get());
    AppMembersInjector.injectContext(
        galleryUtil, ApplicationModule_ProvideContextFactory.provideContext(applicationModule));
    
    return galleryUtil;
  }


  private final FeedbackIntentHelper createFeedbackIntentHelper() {
    FeedbackIntentHelper feedbackIntentHelper = new FeedbackIntentHelper();
    AppMembersInjector.injectIntentProvider(feedbackIntentHelper, this.feedbackIntentProvider);
    
    return feedbackIntentHelper;
  }

   /**
    * Looks the service up on each call instead of caching it in a field.
    */
   private final NotificationManager createNotificationManager() {
    return SystemServiceModule_ProvideNotificationManagerFactory.provideNotificationManager(
        systemServiceModule, 
        ApplicationModule_ProvideContextFactory.provideContext(applicationModule));
  }

  
  /**
   * New per call, with its own ResourceHelper from createContextHelper.
   */
  private final AppUpdateUtil createAppUpdateUtil() {
    return new AppUpdateUtil(
        ApplicationModule_ProvideContextFactory.provideContext(applicationModule), 
        this.createContextHelper());
  }


  /**
   * Declared to return Object, so every caller casts to CameraServiceClient. Each call builds a
   * new client, but all of them share the one scoped service event router.
   */
  private final Object createCameraServiceClient() {
    CameraServiceClientImpl cameraServiceClient = new CameraServiceClientImpl();
    AppComponentInjector.setCameraServiceClientServiceEventRouter(
        cameraServiceClient, this.serviceEventRouterProvider.get());
    return cameraServiceClient;
  }


  private final PowerManager createPowerManager() {
    return SystemServiceModule_ProvidePowerManagerFactory.providePowerManager(
        systemServiceModule, 
        ApplicationModule_ProvideContextFactory.provideContext(applicationModule));
  }

 /**
  * New helper per call; this is the most used helper in the file, from dialogs and fragments to
  * the OOBE screens.
  */
 private final HelpIntentHelper createHelpIntentHelper() {
    HelpIntentHelper helpIntentHelper = new HelpIntentHelper();
    AppMembersInjector.injectIntentProvider(helpIntentHelper, this.helpIntentProvider);
    return helpIntentHelper;
  }
 
  /**
   * New store per call over the shared preferences; EmailSettingsFragment, OobeEmailOptInFragment
   * and OobeStateManager each get their own store on the same data.
   */
  private final OptInEmailStore createOptInEmailStore() {
    return new OptInEmailStore((SharedPreferences) this.sharedPreferencesProvider.get());
  }

  private final FeedbackFileUriProvider createFileProviderProxy() {
    Context context = ApplicationModule_ProvideContextFactory.provideContext(applicationModule);
    return new FeedbackFileUriProvider(context);
  }

  /**
   * Sets the dialog's helper field directly rather than through an injector; HomeActivity,
   * MultiPairingActivity and SettingsFragment each get a new dialog.
   */
  private final ActiveConnectionLostDialog createActiveConnectionLostDialog() {
    ActiveConnectionLostDialog activeConnectionLostDialog = new ActiveConnectionLostDialog();
    activeConnectionLostDialog.helpIntentHelper = this.createHelpIntentHelper();
    return activeConnectionLostDialog;
  }

  /**
   * New notifier per call on the shared bus and main executor; OobeStateManager,
   * OobePermissionFragment, HomeActivity and LocationCheckFragment each get one.
   */
  private final LocationStatusNotifier createLocationStatusNotifier() {
    LocationStatusNotifier locationStatusNotifier = new LocationStatusNotifier();
    AppMembersInjector.injectEventBus(locationStatusNotifier, (EventBus) this.eventBusProvider.get());
    AppMembersInjector.injectMainExecutor(locationStatusNotifier, (Executor) this.executorProvider.get());
    return locationStatusNotifier;
  }


  /**
   * New checker per call on the application context; callers hand it to setters named for
   * GmsCoreUtil.
   */
  private final HatsEligibilityChecker createHatsEligibilityChecker() {
    Context context = ApplicationModule_ProvideContextFactory.provideContext(applicationModule);
    return new HatsEligibilityChecker(context);
  }

  /**
   * Builds a fresh AppBarOrchestrator for each fragment, wired with its own ResourceHelper, the
   * shared bus and app_bar_config, before filling the fragment's own fields; the fragment then
   * gets a second ResourceHelper, a new LottiePlayer and the enable_filter flag.
   */
  @Override
  public final void inject(AppBarFragment appBarFragment) {
    AppMembersInjector.injectEventBus(appBarFragment, (EventBus) this.eventBusProvider.get());

    AppBarOrchestrator appBarOrchestrator = new AppBarOrchestrator();
    AppComponentInjector.setAppBarOrchestratorRes(appBarOrchestrator, this.createContextHelper());
    AppComponentInjector.setAppBarOrchestratorEventBus(
        appBarOrchestrator, (EventBus) this.eventBusProvider.get());
    AppComponentInjector.setAppBarOrchestratorEnableBestAllConfig(
        appBarOrchestrator, (BooleanConfig) this.appBarConfigProvider.get());
    appBarFragment.orchestrator = appBarOrchestrator;

    appBarFragment.res = this.createContextHelper();
    appBarFragment.mainHandler = (Handler) this.mainHandlerProvider.get();
    appBarFragment.lottiePlayer = new LottiePlayer();
    appBarFragment.enableFilter = (BooleanConfig) this.enableFilterProvider.get();
  }

  /**
   * Wires the background scan service with the shared context, bus, handler, reporter and settings
   * store, a new camera client, a capturing-notification client from
   * CapturingNotificationServiceClientProvider.create(), and the auto-save intent provider itself
   * rather than an intent.
   */
  @Override
  public final void inject(BackgroundScanService backgroundScanService) {
    AppComponentInjector.setBackgroundScanServiceContext(
        backgroundScanService,
        ApplicationModule_ProvideContextFactory.provideContext(applicationModule));
    AppComponentInjector.setBackgroundScanServiceCameraServiceClient(
        backgroundScanService, (CameraServiceClient) this.createCameraServiceClient());
    AppComponentInjector.setBackgroundScanServiceBus(
        backgroundScanService, (EventBus) this.eventBusProvider.get());

    AppComponentInjector.setBackgroundScanServiceCapturingNotificationServiceClient(
        backgroundScanService, CapturingNotificationServiceClientProvider.create());
    AppComponentInjector.setBackgroundScanServiceHandler(
        backgroundScanService, (Handler) this.mainHandlerProvider.get());
    // A new backoff policy per injection, on the shared preferences and the
    // enable_background_backoff flag; the same flag object also reaches BackgroundInitializer in
    // inject(SplashActivity).
    AppComponentInjector.setBackgroundScanServiceBackoffScheduler(
        backgroundScanService,
        new ScanBackoffPolicy(
            (SharedPreferences) this.sharedPreferencesProvider.get(),
            (BooleanConfig) this.enableBackgroundBackoffProvider.get()));

    AppComponentInjector.setBackgroundScanServiceAnalyticsReporter(
        backgroundScanService, (AnalyticsReporter) this.analyticsReporterProvider.get());
    AppComponentInjector.setBackgroundScanServiceSettingsManager(
        backgroundScanService, (SettingsStore) this.settingsManagerProvider.get());
    AppComponentInjector.setBackgroundScanServiceEnableBackgroundNotifications(
        backgroundScanService, (BooleanConfig) this.enableBackgroundNotificationsProvider.get());
    AppComponentInjector.setBackgroundScanServiceEnableFastlane(
        backgroundScanService, (BooleanConfig) this.enableFastlaneProvider.get());
    AppComponentInjector.setBackgroundScanServiceAutoSaveIntent(
        backgroundScanService, this.autoSaveIntentProvider);
  }

  /**
   * Gives the capturing notification service the shared bus, handler, reporter, settings store and
   * notification builder factory, plus fresh camera client, resources, notification manager, home
   * helper and storage checker.
   */
  @Override
  public final void inject(CapturingNotificationService capturingNotificationService) {
    AppComponentInjector.setCapturingNotificationServiceCameraServiceClient(
        capturingNotificationService, (CameraServiceClient) this.createCameraServiceClient());
    AppComponentInjector.setCapturingNotificationServiceBus(
        capturingNotificationService, (EventBus) this.eventBusProvider.get());
    AppComponentInjector.setCapturingNotificationServiceMainHandler(
        capturingNotificationService, (Handler) this.mainHandlerProvider.get());
    AppComponentInjector.setCapturingNotificationServiceRes(
        capturingNotificationService, this.createContextHelper());

    AppComponentInjector.setCapturingNotificationServiceNotificationManager(
        capturingNotificationService, this.createNotificationManager());
    AppComponentInjector.setCapturingNotificationServiceHomeIntentHelper(
        capturingNotificationService, this.createHomeIntentHelper());
    AppComponentInjector.setCapturingNotificationServiceAnalyticsReporter(
        capturingNotificationService, (AnalyticsReporter) this.analyticsReporterProvider.get());
    AppComponentInjector.setCapturingNotificationServiceSettingsManager(
        capturingNotificationService, (SettingsStore) this.settingsManagerProvider.get());
    AppComponentInjector.setCapturingNotificationServiceStorageUtil(
        capturingNotificationService, this.createLowStorageChecker());
    AppComponentInjector.setCapturingNotificationServiceNotificationFactory(
        capturingNotificationService, 
        (NotificationBuilderFactory) this.notificationBuilderFactoryProvider.get());
    AppComponentInjector.setCapturingNotificationServiceEnableBackgroundNotifications(
        capturingNotificationService, (BooleanConfig) this.enableBackgroundNotificationsProvider.get());
    AppComponentInjector.setCapturingNotificationServiceEnableFastlane(
        capturingNotificationService, (BooleanConfig) this.enableFastlaneProvider.get());
    AppComponentInjector.setCapturingNotificationServiceAutoSaveIntent(
        capturingNotificationService, this.autoSaveIntentProvider);
  }

  /**
   * Wires AutoSaveService with the final moment source, a new bakery controller, a new camera
   * client and the shared bus, handler, settings, preferences and reporter, plus a fresh
   * notification manager, power manager, storage checker and PermissionHelper.
   */
  @Override
  public final void inject(AutoSaveService autoSaveService) {
    AppComponentInjector.setAutoSaveServiceSettingsIntentProvider(
        autoSaveService, 
        this.settingsIntentFactory);
    
    AppComponentInjector.setAutoSaveServiceMomentSource(
        autoSaveService, (MomentSource) this.momentSourceProvider.get());
    // ControllerFactory.newBakeryController() is called per injection; MomentsViewFragment and
    // SettingsFragment get their own controllers from the same call.
    AppComponentInjector.setAutoSaveServiceBakeryServiceClient(
        autoSaveService, 
        ControllerFactory.newBakeryController()
      );
    AppComponentInjector.setAutoSaveServiceCameraServiceClient(
        autoSaveService, (CameraServiceClient) this.createCameraServiceClient());
    AppComponentInjector.setAutoSaveServiceMainHandler(
        autoSaveService, (Handler) this.mainHandlerProvider.get());
    AppComponentInjector.setAutoSaveServiceSettingsManager(
        autoSaveService, (SettingsStore) this.settingsManagerProvider.get());
    AppComponentInjector.setAutoSaveServiceBus(
        autoSaveService, (EventBus) this.eventBusProvider.get());
    AppComponentInjector.setAutoSaveServiceSharedPreferences(
        autoSaveService, (SharedPreferences) this.sharedPreferencesProvider.get());
    AppComponentInjector.setAutoSaveServiceAnalyticsReporter(
        autoSaveService, (AnalyticsReporter) this.analyticsReporterProvider.get());
    AppComponentInjector.setAutoSaveServiceNotificationManager(
        autoSaveService, this.createNotificationManager());
    AppComponentInjector.setAutoSaveServiceRes(
        autoSaveService, this.createContextHelper());
    AppComponentInjector.setAutoSaveServiceHomeIntentHelper(
        autoSaveService, this.createHomeIntentHelper());
    
    AppComponentInjector.setAutoSaveServicePowerManager(
        autoSaveService, this.createPowerManager());
    AppComponentInjector.setAutoSaveServiceStorageUtil(
        autoSaveService, this.createLowStorageChecker());
    AppComponentInjector.setAutoSaveServiceNotificationFactory(
        autoSaveService, (NotificationBuilderFactory) this.notificationBuilderFactoryProvider.get());
    AppComponentInjector.setAutoSaveServicePermissionHelper(
        autoSaveService, new PermissionHelper());
  }

  /**
   * The example store service shares the brella executor and moment database with the persist
   * handlers, so its reads and their writes go through the same executor and database objects.
   */
  @Override
  public final void inject(LinksExampleStoreService linksExampleStoreService) {
    AppComponentInjector.setLinksExampleStoreServiceExecutorService(
        linksExampleStoreService, 
        (ListeningExecutorService) this.brellaExecutorProvider.get());
    
    AppComponentInjector.setLinksExampleStoreServiceMomentDatabase(
        linksExampleStoreService, 
        (MomentDatabase) this.momentDatabaseProvider.get());
    AppComponentInjector.setLinksExampleStoreServiceAnalyticsReporter(
        linksExampleStoreService, 
        (AnalyticsReporter) this.analyticsReporterProvider.get());
  }

  /**
   * Gives CameraService the scoped device manager, Wi-Fi network manager and firmware source, so
   * the service drives the same device objects the rest of the graph was built around.
   */
  @Override
  public final void accept(CameraService cameraService) {
    AppComponentInjector.setCameraServiceBus(
        cameraService, (EventBus) this.eventBusProvider.get());
    AppComponentInjector.setCameraServiceAnalyticsReporter(
        cameraService, (AnalyticsReporter) this.analyticsReporterProvider.get());
    AppComponentInjector.setCameraServiceDeviceManager(
        cameraService, (DeviceManager) this.deviceManagerProvider.get());
    AppComponentInjector.setCameraServiceWifiClientManager(
        cameraService, (ApWifiNetworkManager) this.wifiNetworkManagerProvider.get());
    AppComponentInjector.setCameraServiceFirmwareImageProvider(
        cameraService, (FirmwareSource) this.firmwareSourceProvider.get());
    AppComponentInjector.setCameraServiceNotificationFactory(
        cameraService, 
        (NotificationBuilderFactory) this.notificationBuilderFactoryProvider.get());
    
    AppComponentInjector.setCameraServiceEnableListMomentScores(
        cameraService, (BooleanConfig) this.enableListMomentScoresProvider.get());
    AppComponentInjector.setCameraServiceEnableTrashComms(
        cameraService, (BooleanConfig) this.enableTrashCommsProvider.get());
  }

  /**
   * Activities in this file follow one base pattern: shared bus plus the set from
   * createActivityInitializers, then their own extras.
   */
  @Override
  public final void inject(EmailSettingsActivity emailSettingsActivity) {
    AppMembersInjector.injectEventBus(emailSettingsActivity, (EventBus) this.eventBusProvider.get());
    AppMembersInjector.injectActivityInitializers(emailSettingsActivity, this.createActivityInitializers());
  }

  /**
   * The registration model is a new OptInEmailStore over the shared preferences, so values saved
   * here are read back by the other email stores.
   */
  @Override
  public final void inject(EmailSettingsFragment emailSettingsFragment) {
    AppMembersInjector.injectEventBus(emailSettingsFragment, (EventBus) this.eventBusProvider.get());
    AppMembersInjector.injectMainExecutor(
        emailSettingsFragment, (Executor) this.executorProvider.get());
    AppMembersInjector.injectAnalyticsReporter(
        emailSettingsFragment, (AnalyticsReporter) this.analyticsReporterProvider.get());

    AppMembersInjector.injectRegistrationModel(emailSettingsFragment, this.createOptInEmailStore());
  }

  /**
   * Beyond the base activity fields, adds its own snackbar manager, a new faces adapter, the
   * reporter and enable_select_mode.
   */
  @Override
  public final void onActivityReady(FaceManagementActivity faceManagementActivity) {
    AppMembersInjector.injectEventBus(faceManagementActivity, (EventBus) this.eventBusProvider.get());
    AppMembersInjector.injectActivityInitializers(faceManagementActivity, this.createActivityInitializers());

    AppMembersInjector.injectSnackbarManager(faceManagementActivity, this.createSnackbarManager());
    AppMembersInjector.injectFacesAdapter(faceManagementActivity, this.createFacesAdapter());
    AppMembersInjector.injectAnalyticsReporter(faceManagementActivity, (AnalyticsReporter) this.analyticsReporterProvider.get());
    AppMembersInjector.injectEnableSelectMode(faceManagementActivity, (BooleanConfig) this.enableSelectModeProvider.get());
  }

  /**
   * Each call builds a new adapter with the shared moment source, bus, handler and main executor,
   * but its own camera client and a transfer client from ClientFactory.create().
   */
  private final FacesAdapter createFacesAdapter() {
    FacesAdapter facesAdapter = new FacesAdapter();
    AppMembersInjector.injectCameraServiceClient(facesAdapter, (CameraServiceClient) this.createCameraServiceClient());
    AppMembersInjector.injectTransferServiceClient(facesAdapter, ClientFactory.create());
    AppMembersInjector.injectMomentSource(facesAdapter, (MomentSource) this.momentSourceProvider.get());
    AppMembersInjector.injectAnalyticsReporter(facesAdapter, (AnalyticsReporter) this.analyticsReporterProvider.get());
    AppMembersInjector.injectMainExecutor(facesAdapter, (Executor) this.executorProvider.get());
    AppMembersInjector.injectHandler(facesAdapter, (Handler) this.mainHandlerProvider.get());
    AppMembersInjector.injectBus(facesAdapter, (EventBus) this.eventBusProvider.get());
   
    return facesAdapter;
  }

  /**
   * Injects the holder despite the method's name: a new tooltip dialog with its own help helper
   * and resources, then the image loader, resources, main handler and enable_familiar_face_config.
   */
  @Override
  public final void onHolderSelected(FaceViewHolder faceViewHolder) {
    FamiliarFaceTooltipDialog familiarFaceTooltipDialog = new FamiliarFaceTooltipDialog();
    AppMembersInjector.injectHelpIntentHelper(familiarFaceTooltipDialog, this.createHelpIntentHelper());

    AppMembersInjector.injectRes(familiarFaceTooltipDialog, this.createContextHelper());
    AppMembersInjector.injectTooltipDialog(faceViewHolder, familiarFaceTooltipDialog);

    AppMembersInjector.injectGlide(faceViewHolder, (ImageLoadStarter) this.imageLoadStarterProvider.get());
    AppMembersInjector.injectRes(faceViewHolder, this.createContextHelper());
    AppMembersInjector.injectMainHandler(faceViewHolder, (Handler) this.mainHandlerProvider.get());

    AppMembersInjector.injectShowManageFacesBadges(faceViewHolder, (BooleanConfig) this.enableFamiliarFaceConfigProvider.get());
  }

  /**
   * A new ImportClient per fragment; the account manager is the scoped one, so imports here and in
   * settings and OOBE update the same account state.
   */
  @Override
  public final void inject(FamiliarFaceImportFragment familiarFaceImportFragment) {
    AppMembersInjector.injectEventBus(familiarFaceImportFragment, (EventBus) this.eventBusProvider.get());
    AppMembersInjector.injectImportClient(familiarFaceImportFragment, new ImportClient());
    AppMembersInjector.injectAnalyticsReporter(familiarFaceImportFragment, (AnalyticsReporter) this.analyticsReporterProvider.get());
    AppMembersInjector.injectCameraServiceClient(familiarFaceImportFragment, (CameraServiceClient) this.createCameraServiceClient());
    AppMembersInjector.injectFamiliarFaceAccountManager(familiarFaceImportFragment, (FamiliarFaceAccountManager) this.familiarFaceAccountManagerProvider.get());
    AppMembersInjector.injectMainExecutor(familiarFaceImportFragment, (Executor) this.executorProvider.get());
    AppMembersInjector.injectPowerManager(familiarFaceImportFragment, this.createPowerManager());
   }

  /**
   * The service gets the shared executor and bus, a new camera client and a transfer client from
   * ClientFactory.create().
   */
  @Override
  public final void inject(FamiliarFaceImportService familiarFaceImportService) {
    AppMembersInjector.injectMainExecutor(familiarFaceImportService, (Executor) this.executorProvider.get());
    AppMembersInjector.injectCameraServiceClient(familiarFaceImportService, (CameraServiceClient) this.createCameraServiceClient());
    AppMembersInjector.injectTransferServiceClient(familiarFaceImportService, ClientFactory.create());
    AppMembersInjector.injectBus(familiarFaceImportService, (EventBus) this.eventBusProvider.get());

  }

  @Override
  public final void inject(FamiliarFaceSettingsActivity familiarFaceSettingsActivity) {
    AppMembersInjector.injectEventBus(familiarFaceSettingsActivity, (EventBus) this.eventBusProvider.get());
    AppMembersInjector.injectActivityInitializers(familiarFaceSettingsActivity, this.createActivityInitializers());

  }

  /**
   * Starts with the same seven inputs as FamiliarFaceImportFragment, then adds a geofence checker,
   * the settings store, help helper, image loader, enable_manage_faces and the face intent
   * provider.
   */
  @Override
  public final void inject(FamiliarFaceSettingsFragment familiarFaceSettingsFragment) {
    AppMembersInjector.injectEventBus(familiarFaceSettingsFragment, (EventBus) this.eventBusProvider.get());
    AppMembersInjector.injectImportClient(familiarFaceSettingsFragment, new ImportClient());
    AppMembersInjector.injectAnalyticsReporter(familiarFaceSettingsFragment, (AnalyticsReporter) this.analyticsReporterProvider.get());
    AppMembersInjector.injectCameraServiceClient(familiarFaceSettingsFragment, (CameraServiceClient) this.createCameraServiceClient());
    AppMembersInjector.injectFamiliarFaceAccountManager(familiarFaceSettingsFragment, (FamiliarFaceAccountManager) this.familiarFaceAccountManagerProvider.get());
    AppMembersInjector.injectMainExecutor(familiarFaceSettingsFragment, (Executor) this.executorProvider.get());
    AppMembersInjector.injectPowerManager(familiarFaceSettingsFragment, this.createPowerManager());

    AppMembersInjector.injectGeofenceChecker(familiarFaceSettingsFragment, this.createGeofenceChecker());

    AppMembersInjector.injectSettingsManager(familiarFaceSettingsFragment, (SettingsStore) this.settingsManagerProvider.get());

    AppMembersInjector.injectHelpIntentHelper(familiarFaceSettingsFragment, this.createHelpIntentHelper());

    AppMembersInjector.injectGlide(familiarFaceSettingsFragment, (ImageLoadStarter) this.imageLoadStarterProvider.get());
    AppMembersInjector.injectEnableManageFaces(familiarFaceSettingsFragment, (BooleanConfig) this.enableManageFacesProvider.get());
    AppMembersInjector.injectIntentProvider(familiarFaceSettingsFragment, this.familiarFaceIntentProvider);
  }

  /**
   * The HatsEligibilityChecker goes in through injectGmsCoreUtil.
   */
  @Override
  public final void inject(HelpLauncherActivity helpLauncherActivity) {
    AppMembersInjector.injectEventBus(helpLauncherActivity, (EventBus) this.eventBusProvider.get());
    AppMembersInjector.injectActivityInitializers(helpLauncherActivity, this.createActivityInitializers());

    AppMembersInjector.injectGmsCoreUtil(helpLauncherActivity, this.createHatsEligibilityChecker());
  }

  /**
   * The set of three action providers is built per toolbar, in the order export, share, moment
   * actions; ImmutableSet.of keeps that order and fails with NullPointerException if any provider
   * is null.
   */
  @Override
  public final void attachToolbar(MomentActionToolbar momentActionToolbar) {
    AppMembersInjector.injectMomentActionProviderSet(
        momentActionToolbar,
        ImmutableSet.of(
            MomentExportActionProvider.provide(this.momentExportModule),
            new MomentShareActionProvider(),
            MomentActionsModule.provideMomentActions(
                this.momentViewModule, (BooleanConfig) this.enableMomentActionsProvider.get())));
    AppMembersInjector.injectRes(momentActionToolbar, this.createContextHelper());
  }

  /**
   * On top of the base activity fields, the export activity gets a new camera client, new export
   * and home helpers, the reporter and the shared interaction store.
   */
  @Override
  public final void injectInto(MomentExportActivity momentExportActivity) {
    AppMembersInjector.injectEventBus(momentExportActivity, (EventBus) this.eventBusProvider.get());
    AppMembersInjector.injectActivityInitializers(momentExportActivity, this.createActivityInitializers());
    AppMembersInjector.injectCameraServiceClient(momentExportActivity, (CameraServiceClient) this.createCameraServiceClient());
    AppMembersInjector.injectMomentExportIntentHelper(momentExportActivity, this.createMomentExportIntentHelper());

    AppMembersInjector.injectHomeIntentHelper(momentExportActivity, this.createHomeIntentHelper());

    AppMembersInjector.injectAnalyticsReporter(momentExportActivity, (AnalyticsReporter) this.analyticsReporterProvider.get());
    AppMembersInjector.injectMomentInteractionStore(momentExportActivity, (MomentInteractionStore) this.momentInteractionStoreProvider.get());
  }


  /**
   * Builds three collaborators per fragment, a player controller, an export controller and an
   * exporter factory, then fills the fragment's own fields.
   */
  @Override
  public final void inject(MomentExportFragment momentExportFragment) {
    // The cast picks the CommonFragment overload of injectEventBus at compile time.
    AppMembersInjector.injectEventBus((CommonFragment) momentExportFragment, (EventBus) this.eventBusProvider.get());

    AppMembersInjector.injectEnableSettingsToolbar(momentExportFragment, (BooleanConfig) this.enableSettingsToolbarProvider.get());

    // The player controller gets the scoped engine factory and final moment source, and a player
    // factory from the stored momentViewModule.
    MomentPlayerController momentPlayerController = new MomentPlayerController();
    AppMembersInjector.injectEngineFactory(momentPlayerController, (AppEngineFactory) this.appEngineProvider.get());
    AppMembersInjector.injectMomentSource(momentPlayerController, (MomentSource) this.momentSourceProvider.get());
    AppMembersInjector.injectMomentPlayerFactory(momentPlayerController, MomentPlayerModule.provideMomentPlayer(this.momentViewModule));
    AppMembersInjector.injectRes(momentPlayerController, this.createContextHelper());
    AppMembersInjector.injectPlayerController(momentExportFragment, momentPlayerController);

    // The export controller is built on the scoped renderer holder, so it shares the renderer
    // BakeryService uses.
    MomentRendererHolder momentRendererHolder = (MomentRendererHolder) this.momentRendererProvider.get();
    MomentExportController momentExportController = new MomentExportController(momentRendererHolder);
    AppMembersInjector.injectPermissionHelper(momentExportController, new PermissionHelper());
    AppMembersInjector.injectStorageUtil(momentExportController, this.createLowStorageChecker());
    AppMembersInjector.injectAnalyticsReporter(momentExportController, (AnalyticsReporter) this.analyticsReporterProvider.get());

    AppMembersInjector.injectMomentRenderEventReporterProvider(momentExportController, this.momentRenderEventReporterProvider);

    AppMembersInjector.injectExportController(momentExportFragment, momentExportController);
    // Receives the four exporter factories as providers, one per export format setter, so it can
    // ask them for exporters itself.
    MomentExporterFactory momentExporterFactory = new MomentExporterFactory();
    AppMembersInjector.injectGalleryJpegExporterProvider(momentExporterFactory, this.jpegExporterFactory);
    AppMembersInjector.injectGalleryMpeg4ExporterProvider(momentExporterFactory, this.videoExporterFactory);
    AppMembersInjector.injectGalleryGifExporterProvider(momentExporterFactory, this.gifExporterFactory);
    AppMembersInjector.injectGalleryMicrovideoExporterProvider(momentExporterFactory, this.motionPhotoExporterFactory);
    AppMembersInjector.injectExporterFactory(momentExportFragment, momentExporterFactory);

    AppMembersInjector.injectMomentSource(momentExportFragment, (MomentSource) this.momentSourceProvider.get());
    AppMembersInjector.injectMainExecutor(momentExportFragment, (Executor) this.executorProvider.get());
    AppMembersInjector.injectMainHandler(momentExportFragment, (Handler) this.mainHandlerProvider.get());
    AppMembersInjector.injectGalleryUtil(momentExportFragment, this.createGalleryUtil());
    AppMembersInjector.injectSettingsManager(momentExportFragment, (SettingsStore) this.settingsManagerProvider.get());
  }

  /**
   * Sets the view's fields directly, with a new ResourceHelper and the shared main handler.
   */
  @Override
  public final void inject(ScrubberView scrubberView) {
    scrubberView.res = this.createContextHelper();
    scrubberView.mainHandler = (Handler) this.mainHandlerProvider.get();
  }

  /**
   * A new faces adapter per menu; the intent helper is built on the face intent provider, and the
   * face and pet filter flags are set last.
   */
  @Override
  public final void inject(FilterMenu filterMenu) {
    MomentsFieldInjector.setFacesAdapter(filterMenu, this.createFacesAdapter());

    FaceManagementIntentHelper faceManagementIntentHelper = new FaceManagementIntentHelper();
    AppMembersInjector.injectIntentProvider(faceManagementIntentHelper, this.familiarFaceIntentProvider);
    MomentsFieldInjector.setIntentHelper(filterMenu, faceManagementIntentHelper);

    MomentsFieldInjector.setEnableFaceFilter(filterMenu, (BooleanConfig) this.enableFaceFilterProvider.get());
    MomentsFieldInjector.setEnablePetFilter(filterMenu, (BooleanConfig) this.enablePetFilterProvider.get());
  }

  /**
   * Gives BakeryService the scoped renderer holder, then builds a RendererExportScheduler holding
   * five hand-built exporters. Every exporter gets its own GalleryUtil from createGalleryUtil, but
   * the same executor, final moment source, context and PathUtil.
   */
  @Override
  public final void onServiceReady(BakeryService bakeryService) {
    MomentsFieldInjector.setMomentRendererFactory(bakeryService, (MomentRendererHolder) this.momentRendererProvider.get());
    // Built per service; unlike MomentExportFragment, it receives finished exporters rather than
    // exporter factories.
    RendererExportScheduler rendererExportScheduler = new RendererExportScheduler();
    GifMomentExporter gifMomentExporter = new GifMomentExporter(this.createGalleryUtil());
    AppMembersInjector.injectMainExecutor((MomentSourceExporter) gifMomentExporter, (Executor) this.executorProvider.get());
    AppMembersInjector.injectMomentSource((MomentSourceExporter) gifMomentExporter, (MomentSource) this.momentSourceProvider.get());
    AppMembersInjector.injectContext(
        (MomentSourceExporter) gifMomentExporter, ApplicationModule_ProvideContextFactory.provideContext(applicationModule));
    AppMembersInjector.injectPathUtil((MomentSourceExporter) gifMomentExporter, (PathUtil) this.pathUtilProvider.get());
    MomentsFieldInjector.setGalleryGifExporter(rendererExportScheduler, (MomentSourceExporter) gifMomentExporter);
    VideoMomentExporter videoMomentExporter = new VideoMomentExporter(this.createGalleryUtil());
    AppMembersInjector.injectMainExecutor((MomentSourceExporter) videoMomentExporter, (Executor) this.executorProvider.get());
    AppMembersInjector.injectMomentSource((MomentSourceExporter) videoMomentExporter, (MomentSource) this.momentSourceProvider.get());
    AppMembersInjector.injectContext(
        (MomentSourceExporter) videoMomentExporter, ApplicationModule_ProvideContextFactory.provideContext(applicationModule));
    AppMembersInjector.injectPathUtil((MomentSourceExporter) videoMomentExporter, (PathUtil) this.pathUtilProvider.get());
    MomentsFieldInjector.setGalleryVideoExporter(rendererExportScheduler, (MomentSourceExporter) videoMomentExporter);
    // Second video exporter, made with the two-argument constructor and placed in the HQ video
    // slot; the motion photo pair below repeats this pattern for the HQ microvideo slot.
    VideoMomentExporter videoMomentExporter2 = new VideoMomentExporter(this.createGalleryUtil(), (byte) 0);
    AppMembersInjector.injectMainExecutor((MomentSourceExporter) videoMomentExporter2, (Executor) this.executorProvider.get());
    AppMembersInjector.injectMomentSource((MomentSourceExporter) videoMomentExporter2, (MomentSource) this.momentSourceProvider.get());
    AppMembersInjector.injectContext(
        (MomentSourceExporter) videoMomentExporter2, ApplicationModule_ProvideContextFactory.provideContext(applicationModule));
    AppMembersInjector.injectPathUtil((MomentSourceExporter) videoMomentExporter2, (PathUtil) this.pathUtilProvider.get());
    MomentsFieldInjector.setGalleryVideoHqExporter(rendererExportScheduler, (MomentSourceExporter) videoMomentExporter2);
    MotionPhotoExporter motionPhotoExporter = new MotionPhotoExporter(this.createGalleryUtil());
    AppMembersInjector.injectMainExecutor((MomentSourceExporter) motionPhotoExporter, (Executor) this.executorProvider.get());
    AppMembersInjector.injectMomentSource((MomentSourceExporter) motionPhotoExporter, (MomentSource) this.momentSourceProvider.get());
    AppMembersInjector.injectContext(
        (MomentSourceExporter) motionPhotoExporter, ApplicationModule_ProvideContextFactory.provideContext(applicationModule));
    AppMembersInjector.injectPathUtil((MomentSourceExporter) motionPhotoExporter, (PathUtil) this.pathUtilProvider.get());
    MomentsFieldInjector.setGalleryMicrovideoExporter(rendererExportScheduler, (MomentSourceExporter) motionPhotoExporter);
    MotionPhotoExporter motionPhotoExporter2 = new MotionPhotoExporter(this.createGalleryUtil(), (byte) 0);
    AppMembersInjector.injectMainExecutor((MomentSourceExporter) motionPhotoExporter2, (Executor) this.executorProvider.get());
    AppMembersInjector.injectMomentSource((MomentSourceExporter) motionPhotoExporter2, (MomentSource) this.momentSourceProvider.get());
    AppMembersInjector.injectContext(
        (MomentSourceExporter) motionPhotoExporter2, ApplicationModule_ProvideContextFactory.provideContext(applicationModule));
    AppMembersInjector.injectPathUtil((MomentSourceExporter) motionPhotoExporter2, (PathUtil) this.pathUtilProvider.get());
    MomentsFieldInjector.setGalleryMicrovideoHqExporter(rendererExportScheduler, (MomentSourceExporter) motionPhotoExporter2);
    // The fifth exporter is set as the scheduler's cache-warming exporter.
    DefaultMomentSourceExporter defaultMomentSourceExporter = new DefaultMomentSourceExporter();
    AppMembersInjector.injectMainExecutor(defaultMomentSourceExporter, (Executor) this.executorProvider.get());
    AppMembersInjector.injectMomentSource(defaultMomentSourceExporter, (MomentSource) this.momentSourceProvider.get());
    AppMembersInjector.injectContext(
        defaultMomentSourceExporter, ApplicationModule_ProvideContextFactory.provideContext(applicationModule));
    AppMembersInjector.injectPathUtil(defaultMomentSourceExporter, (PathUtil) this.pathUtilProvider.get());
    MomentsFieldInjector.setCacheWarmingExporter(rendererExportScheduler, defaultMomentSourceExporter);
    // The scheduler also gets the executor, settings store and the render event reporter provider
    // before it is handed to the service.
    MomentsFieldInjector.setMainExecutor(
        rendererExportScheduler, (Executor) this.executorProvider.get());
    MomentsFieldInjector.setSettingsManager(
        rendererExportScheduler, (SettingsStore) this.settingsManagerProvider.get());
    MomentsFieldInjector.setMomentRenderEventReporterProvider(rendererExportScheduler, this.momentRenderEventReporterProvider);
    // From here the service itself gets the scheduler, final moment source, executor, a fresh
    // notification manager, reporter, bus, resources, interaction store, notification factory,
    // model and simulate_moment_deletion.
    MomentsFieldInjector.setRendererExportScheduler(bakeryService, rendererExportScheduler);
    MomentsFieldInjector.setMomentSource(bakeryService, (MomentSource) this.momentSourceProvider.get());
    MomentsFieldInjector.setMainExecutor(bakeryService, (Executor) this.executorProvider.get());
    MomentsFieldInjector.setNotificationManager(bakeryService, this.createNotificationManager());
    MomentsFieldInjector.setAnalyticsReporter(bakeryService, (AnalyticsReporter) this.analyticsReporterProvider.get());
    MomentsFieldInjector.setBus(bakeryService, (EventBus) this.eventBusProvider.get());
    MomentsFieldInjector.setRes(bakeryService, this.createContextHelper());
    MomentsFieldInjector.setMomentInteractionStore(
        bakeryService, (MomentInteractionStore) this.momentInteractionStoreProvider.get());
    MomentsFieldInjector.setNotificationFactory(
        bakeryService,
        (NotificationBuilderFactory) this.notificationBuilderFactoryProvider.get());
    MomentsFieldInjector.setMomentsModel(
        bakeryService, (MomentModel) this.momentModelProvider.get());
    MomentsFieldInjector.setSimulateMomentDeletionConfig(
        bakeryService, (BooleanConfig) this.simulateMomentDeletionProvider.get());
  }

  /**
   * Coach mark holders only need the shared bus.
   */
  @Override
  public final void onCoachMarkBound(CoachMarkViewHolder coachMarkViewHolder) {
    MomentsFieldInjector.setBus(coachMarkViewHolder, (EventBus) this.eventBusProvider.get());
  }

  /**
   * Each call sets eight display flags, the buffer duration config and shared services on the
   * holder, then builds a new MomentBadgeManager with enable_moment_badge and its own help helper.
   */
  @Override
  public final void bind(MomentViewHolder momentViewHolder) {
    MomentsFieldInjector.setEnableDebugOverlayConfig(
        momentViewHolder, (BooleanConfig) this.enableDebugOverlayProvider.get());
    MomentsFieldInjector.setEnableMomentSignalsOverlayConfig(
        momentViewHolder, (BooleanConfig) this.enableMomentSignalsOverlayProvider.get());
    MomentsFieldInjector.setScaleToFitConfig(
        momentViewHolder, (BooleanConfig) this.scaleToFitProvider.get());
    MomentsFieldInjector.setEnableFeedbackSelectorFlowConfig(
        momentViewHolder, (BooleanConfig) this.enableFeedbackSelectorFlowProvider.get());
    MomentsFieldInjector.setEnableMissedMomentFeedback(
        momentViewHolder, (BooleanConfig) this.enableMissedMomentFeedbackProvider.get());
    MomentsFieldInjector.setEnableAspectRatioPlaygroundConfig(
        momentViewHolder, (BooleanConfig) this.enableAspectRatioPlaygroundProvider.get());
    MomentsFieldInjector.setEnableShareMomentRawDataConfig(
        momentViewHolder, (BooleanConfig) this.enableShareMomentRawDataProvider.get());
    MomentsFieldInjector.setEnableMomentSaveExplanationConfig(
        momentViewHolder, (BooleanConfig) this.enableMomentSaveExplanationProvider.get());
    MomentsFieldInjector.setBufferDurationMillis(
        momentViewHolder, (BooleanConfig) this.bufferDurationMillisProvider.get());
    MomentsFieldInjector.setGlide(
        momentViewHolder, (ImageLoadStarter) this.imageLoadStarterProvider.get());
    MomentsFieldInjector.setMomentSource(
        momentViewHolder, (MomentSource) this.momentSourceProvider.get());
    MomentsFieldInjector.setMainExecutor(
        momentViewHolder, (Executor) this.executorProvider.get());
    MomentsFieldInjector.setMainHandler(
        momentViewHolder, (Handler) this.mainHandlerProvider.get());
    MomentsFieldInjector.setBus(momentViewHolder, (EventBus) this.eventBusProvider.get());
    MomentsFieldInjector.setAnalyticsReporter(
        momentViewHolder, (AnalyticsReporter) this.analyticsReporterProvider.get());
    MomentsFieldInjector.setRes(momentViewHolder, this.createContextHelper());

    // One new badge manager per bind call, so holders do not share badge state through this
    // component.
    MomentBadgeManager momentBadgeManager = new MomentBadgeManager();
    MomentsFieldInjector.setEnableFamiliarFaceBadge(
        momentBadgeManager, (BooleanConfig) this.enableMomentBadgeProvider.get());
    MomentsFieldInjector.setHelpIntentHelper(momentBadgeManager, this.createHelpIntentHelper());

    MomentsFieldInjector.setMomentBadgeManager(momentViewHolder, momentBadgeManager);
  }

  /**
   * The largest wiring in the file: the moments fragment gets its controller, a swipe helper with
   * two renderers, an adapter, a recycler scheduler, a survey and a scrubber controller built
   * here, plus a long list of shared services.
   */
  @Override
  public final void inject(MomentsViewFragment momentsViewFragment) {
    AppMembersInjector.injectEventBus(momentsViewFragment, (EventBus) this.eventBusProvider.get());

    MomentsFieldInjector.setPermissionHelper(momentsViewFragment, new PermissionHelper());
    MomentsFieldInjector.setFeedbackIntentHelper(momentsViewFragment, this.createFeedbackIntentHelper());

    // The scoped view controller, built on the final moment source and the model, so every moments
    // fragment shares it.
    MomentsFieldInjector.setViewController(momentsViewFragment, (MomentsViewController) this.momentsViewControllerProvider.get());

    // Left swipe uses DeleteSwipeRenderer, whose trash recovery is enable_moment_actions; right
    // swipe uses DefaultSwipeRenderer; each renderer gets its own ResourceHelper.
    SwipeItemTouchHelper swipeItemTouchHelper = new SwipeItemTouchHelper();
    DeleteSwipeRenderer deleteSwipeRenderer = new DeleteSwipeRenderer();
    MomentsFieldInjector.setRes(deleteSwipeRenderer, this.createContextHelper());
    MomentsFieldInjector.setEnableTrashRecovery(
        deleteSwipeRenderer, (BooleanConfig) this.enableMomentActionsProvider.get());

    MomentsFieldInjector.setLeftSwipeRenderer(swipeItemTouchHelper, (SwipeDrawListener) deleteSwipeRenderer);
    DefaultSwipeRenderer defaultSwipeRenderer = new DefaultSwipeRenderer();
    MomentsFieldInjector.setRes(defaultSwipeRenderer, this.createContextHelper());
    MomentsFieldInjector.setRightSwipeRenderer(swipeItemTouchHelper, (SwipeDrawListener) defaultSwipeRenderer);
    MomentsFieldInjector.setBus(swipeItemTouchHelper, (EventBus) this.eventBusProvider.get());
    MomentsFieldInjector.setSwipeItemTouchHelper(momentsViewFragment, swipeItemTouchHelper);
    MomentsFieldInjector.setAnalyticsReporter(momentsViewFragment, (AnalyticsReporter) this.analyticsReporterProvider.get());

    MomentsFieldInjector.setMainExecutor(momentsViewFragment, (Executor) this.executorProvider.get());

    // A separate bakery controller from the one given to AutoSaveService.
    MomentsFieldInjector.setBakeryServiceClient(
        momentsViewFragment, 
        ControllerFactory.newBakeryController()
      );

    MomentsFieldInjector.setCameraServiceClient(momentsViewFragment, (CameraServiceClient) this.createCameraServiceClient());
    // New adapter per fragment, on the shared executor, handler, engine factory and settings
    // store, with its own LottiePlayer and player factory.
    MomentsViewAdapter momentsViewAdapter = new MomentsViewAdapter();
    MomentsFieldInjector.setMainExecutor(momentsViewAdapter, (Executor) this.executorProvider.get());
    MomentsFieldInjector.setMainHandler(
        momentsViewAdapter, (Handler) this.mainHandlerProvider.get());
    MomentsFieldInjector.setAppEngineFactory(
        momentsViewAdapter, (AppEngineFactory) this.appEngineProvider.get());
    MomentsFieldInjector.setMomentPlayerFactory(
        momentsViewAdapter, MomentPlayerModule.provideMomentPlayer(this.momentViewModule));
    MomentsFieldInjector.setLottiePlayer(momentsViewAdapter, new LottiePlayer());
    MomentsFieldInjector.setSettingsManager(
        momentsViewAdapter, (SettingsStore) this.settingsManagerProvider.get());
    MomentsFieldInjector.setAdapter(momentsViewFragment, momentsViewAdapter);

    // A new ActiveMomentTracker is the fragment's recycler activator.
    MomentsFieldInjector.setRecyclerActivator(momentsViewFragment, 
        new ActiveMomentTracker());

    // The scheduler's cache warming is switched by enable_recycler_scheduler, the same flag object
    // given to MomentSourceFactory.
    RecyclerMomentScheduler recyclerMomentScheduler = new RecyclerMomentScheduler();
    MomentsFieldInjector.setHandler(
        recyclerMomentScheduler, (Handler) this.mainHandlerProvider.get());
    MomentsFieldInjector.setEnableCacheWarming(
        recyclerMomentScheduler, (BooleanConfig) this.enableRecyclerSchedulerProvider.get());
    MomentsFieldInjector.setRecyclerScheduler(momentsViewFragment, recyclerMomentScheduler);

    MomentsFieldInjector.setSharedPreferences(
        momentsViewFragment, (SharedPreferences) this.sharedPreferencesProvider.get());
    MomentsFieldInjector.setGmsCoreUtil(momentsViewFragment, this.createHatsEligibilityChecker());
    MomentsFieldInjector.setRes(momentsViewFragment, this.createContextHelper());
    MomentsFieldInjector.setStorageUtil(momentsViewFragment, this.createLowStorageChecker());
    MomentsFieldInjector.setZipUtil(momentsViewFragment, (ZipUtil) this.zipUtilProvider.get());
    MomentsFieldInjector.setCacheStore(
        momentsViewFragment, (CacheStore) this.cacheStoreProvider.get());
    MomentsFieldInjector.setMomentSource(
        momentsViewFragment, (MomentSource) this.momentSourceProvider.get());
    MomentsFieldInjector.setSettingsManager(
        momentsViewFragment, (SettingsStore) this.settingsManagerProvider.get());

    // The survey takes the three hats configs, its own resources, the reporter and shared
    // preferences, and is built anew for each fragment.
    HatsSurvey hatsSurvey = new HatsSurvey();
    AppMembersInjector.injectHatsEnable(hatsSurvey, (BooleanConfig) this.hatsEnableProvider.get());
    AppMembersInjector.injectHatsSiteId(hatsSurvey, (BooleanConfig) this.hatsSiteIdProvider.get());
    AppMembersInjector.injectHatsHitRate(hatsSurvey, (BooleanConfig) this.hatsHitRateProvider.get());
    AppMembersInjector.injectRes(hatsSurvey, this.createContextHelper());
    AppMembersInjector.injectAnalyticsReporter(hatsSurvey, (AnalyticsReporter) this.analyticsReporterProvider.get());
    AppMembersInjector.injectSharedPreferences(
        hatsSurvey, (SharedPreferences) this.sharedPreferencesProvider.get());
    MomentsFieldInjector.setHatsSurvey(momentsViewFragment, hatsSurvey);
    MomentsFieldInjector.setSnackbarManager(momentsViewFragment, this.createSnackbarManager());
    MomentsFieldInjector.setFileProviderProxy(momentsViewFragment, this.createFileProviderProxy());
    MomentsFieldInjector.setMomentInteractionStore(
        momentsViewFragment, (MomentInteractionStore) this.momentInteractionStoreProvider.get());
    MomentsFieldInjector.setGalleryUtil(momentsViewFragment, this.createGalleryUtil());
    // The scrubber controller is built with resources, fast_scroll_enabled and the main handler,
    // in that order.
    MomentsFieldInjector.setFastScrollMixin(
        momentsViewFragment,
        new MomentsScrubberController(
            this.createContextHelper(),
            (BooleanConfig) this.fastScrollEnabledProvider.get(),
            (Handler) this.mainHandlerProvider.get()));
    MomentsFieldInjector.setMomentsModel(
        momentsViewFragment, (MomentModel) this.momentModelProvider.get());
    MomentsFieldInjector.setSimulateMomentDeletionConfig(
        momentsViewFragment, (BooleanConfig) this.simulateMomentDeletionProvider.get());
    MomentsFieldInjector.setEnableRankedView(
        momentsViewFragment, (BooleanConfig) this.rankedViewEnabledProvider.get());
    MomentsFieldInjector.setEnableTrashRecovery(
        momentsViewFragment, (BooleanConfig) this.enableMomentActionsProvider.get());
    MomentsFieldInjector.setEnableFilter(
        momentsViewFragment, (BooleanConfig) this.enableFilterProvider.get());
  }

  /**
   * Besides the base activity fields, gets the notification factory, a fresh notification manager,
   * a camera client, the settings store and intent helpers.
   */
  @Override
  public final void injectMembers(MultiPairingActivity multiPairingActivity) {
    AppMembersInjector.injectEventBus(multiPairingActivity, (EventBus) this.eventBusProvider.get());

    AppMembersInjector.injectActivityInitializers(multiPairingActivity, this.createActivityInitializers());

    InjectorHelper.setNotificationFactory(
        multiPairingActivity,
        (NotificationBuilderFactory) this.notificationBuilderFactoryProvider.get());
    InjectorHelper.setNotificationManager(multiPairingActivity, this.createNotificationManager());
    InjectorHelper.setCameraServiceClient(multiPairingActivity, (CameraServiceClient) this.createCameraServiceClient());
    // A new PasswordGenerator per activity, with its own resources.
    PasswordGenerator passwordGenerator = new PasswordGenerator();
    InjectorHelper.setPasswordGeneratorRes(passwordGenerator, this.createContextHelper());

    InjectorHelper.setPasswordGenerator(multiPairingActivity, passwordGenerator);

    // The clipboard manager is looked up from the system on each injection rather than cached.
    InjectorHelper.setClipboardManager(
        multiPairingActivity,
        SystemServiceModule_ProvideClipboardManagerFactory.provideClipboardManager(
            systemServiceModule,
            ApplicationModule_ProvideContextFactory.provideContext(
                applicationModule)));

    InjectorHelper.setSettingsManager(multiPairingActivity, (SettingsStore) this.settingsManagerProvider.get());
    InjectorHelper.setRes(multiPairingActivity, this.createContextHelper());
    InjectorHelper.setActiveConnectionLostDialog(
        multiPairingActivity, this.createActiveConnectionLostDialog());

    InjectorHelper.setHelpIntentHelper(multiPairingActivity, this.createHelpIntentHelper());

    InjectorHelper.setSettingsIntentProvider(multiPairingActivity, this.settingsIntentFactory);

    InjectorHelper.setEnableMultiPairingInvite(multiPairingActivity, (BooleanConfig) this.multiPairingInviteProvider.get());
  }

  /**
   * Fills OOBE flags and helpers on the activity, then builds its OobeStateManager by hand and
   * hands it over last.
   */
  @Override
  public final void injectActivity(OobeActivity oobeActivity) {
    AppMembersInjector.injectEventBus(oobeActivity, (EventBus) this.eventBusProvider.get());

    AppMembersInjector.injectActivityInitializers(oobeActivity, this.createActivityInitializers());

    InjectorHelper.setEnableGfeedback(oobeActivity, (BooleanConfig) this.gfeedbackEnabledProvider.get());

    InjectorHelper.setEnableFamiliarFaceImport(
        oobeActivity, (BooleanConfig) this.familiarFaceImportEnabledProvider.get());

    InjectorHelper.setEnableProductionLineTestMode(
        oobeActivity, (BooleanConfig) this.productionLineTestProvider.get());

    InjectorHelper.setHomeIntent(oobeActivity, this.homeIntentFactory);

    InjectorHelper.setOobeHelpIntentHelper(oobeActivity, this.createHelpIntentHelper());

    InjectorHelper.setFeedbackIntentHelper(oobeActivity, this.createFeedbackIntentHelper());
    InjectorHelper.setGmsCoreUtil(oobeActivity, this.createHatsEligibilityChecker());

    InjectorHelper.setSharedPreferences(
        oobeActivity, (SharedPreferences) this.sharedPreferencesProvider.get());

    // The state manager is built from the context, shared preferences and its own camera client,
    // separate from any client the activity's fragments get.
    Context context = ApplicationModule_ProvideContextFactory.provideContext(applicationModule);
    SharedPreferences sharedPreferences = (SharedPreferences) this.sharedPreferencesProvider.get();
    CameraServiceClient cameraServiceClient = (CameraServiceClient) this.createCameraServiceClient();
    OobeStateManager oobeStateManager = new OobeStateManager(context, sharedPreferences, cameraServiceClient);
    // Both face-import flags go to the state manager; the first is the same object set on the
    // activity above.
    InjectorHelper.setStateEnableFamiliarFaceImport(
        oobeStateManager, (BooleanConfig) this.familiarFaceImportEnabledProvider.get());
    InjectorHelper.setSkipFamiliarFaceImportInOobe(
        oobeStateManager, (BooleanConfig) this.skipFamiliarFaceImportProvider.get());
    InjectorHelper.setEventBus(oobeStateManager, (EventBus) this.eventBusProvider.get());
    // The state manager gets its own location notifier, geofence checker and email store, but the
    // shared Wi-Fi state monitor, executor and reporter.
    InjectorHelper.setStateLocationStatusNotifier(oobeStateManager, this.createLocationStatusNotifier());
    InjectorHelper.setWifiStateMonitor(
        oobeStateManager, (WifiStateMonitor) this.wifiStateMonitorProvider.get());
    InjectorHelper.setStateMainExecutor(oobeStateManager, (Executor) this.executorProvider.get());
    InjectorHelper.setGeofenceChecker(oobeStateManager, this.createGeofenceChecker());
    InjectorHelper.setStateAnalyticsReporter(
        oobeStateManager, (AnalyticsReporter) this.analyticsReporterProvider.get());
    InjectorHelper.setEmailRegistrationModel(oobeStateManager, this.createOptInEmailStore());
    InjectorHelper.setStateManager(oobeActivity, oobeStateManager);
  }
  
  /**
   * The Bluetooth error screen gets the bus, main handler, resources and a new camera client.
   */
  @Override
  public final void injectFragment(OobeBluetoothErrorFragment oobeBluetoothErrorFragment) {
    AppMembersInjector.injectEventBus(oobeBluetoothErrorFragment, (EventBus) this.eventBusProvider.get());
    InjectorHelper.setBluetoothErrorMainHandler(
        oobeBluetoothErrorFragment, (Handler) this.mainHandlerProvider.get());
    InjectorHelper.setBluetoothErrorRes(
        oobeBluetoothErrorFragment, this.createContextHelper());
    InjectorHelper.setBluetoothErrorCameraServiceClient(
        oobeBluetoothErrorFragment, (CameraServiceClient) this.createCameraServiceClient());
  }

  /**
   * Builds a SupportedCamerasAdapter per fragment and gives it a BluetoothScanningHelper that
   * reports through the shared reporter and posts on the main handler.
   */
  @Override
  public final void accept(OobeConnectFragment oobeConnectFragment) {
    AppMembersInjector.injectEventBus(oobeConnectFragment, (EventBus) this.eventBusProvider.get());
    InjectorHelper.setConnectMainHandler(oobeConnectFragment, (Handler) this.mainHandlerProvider.get());
    InjectorHelper.setConnectMainExecutor(
        oobeConnectFragment, (Executor) this.executorProvider.get());

    SupportedCamerasAdapter supportedCamerasAdapter = new SupportedCamerasAdapter(
        ApplicationModule_ProvideContextFactory.provideContext(applicationModule));
    BluetoothScanningHelper bluetoothScanningHelper =
        new BluetoothScanningHelper(
            ApplicationModule_ProvideContextFactory.provideContext(
                applicationModule));
    InjectorHelper.setBluetoothAnalyticsReporter(
        bluetoothScanningHelper, (AnalyticsReporter) this.analyticsReporterProvider.get());
    InjectorHelper.setBluetoothHandler(
        bluetoothScanningHelper, (Handler) this.mainHandlerProvider.get());
    InjectorHelper.setBluetoothScanningHelper(supportedCamerasAdapter, bluetoothScanningHelper);

    InjectorHelper.setSupportedCamerasAdapter(
        oobeConnectFragment, supportedCamerasAdapter);
    InjectorHelper.setConnectHelpIntentHelper(
        oobeConnectFragment, this.createHelpIntentHelper());
    InjectorHelper.setConnectCameraServiceClient(
        oobeConnectFragment, (CameraServiceClient) this.createCameraServiceClient());
    // The connect screen also gets an AppUpdateUtil, the pairing and production-line flags,
    // resources, a new LottiePlayer and the reporter.
    InjectorHelper.setAppUpdateUtil(oobeConnectFragment, this.createAppUpdateUtil());
    InjectorHelper.setEnableMultiPairing(
        oobeConnectFragment, (BooleanConfig) this.enableMultiPairingProvider.get());
    InjectorHelper.setEnableAutomaticPairing(
        oobeConnectFragment, (BooleanConfig) this.enableAutomaticPairingProvider.get());
    InjectorHelper.setConnectEnableProductionLineTestMode(
        oobeConnectFragment, (BooleanConfig) this.productionLineTestProvider.get());
    InjectorHelper.setConnectRes(oobeConnectFragment, this.createContextHelper());
    InjectorHelper.setLottiePlayer(oobeConnectFragment, new LottiePlayer());
    InjectorHelper.setConnectAnalyticsReporter(
        oobeConnectFragment, (AnalyticsReporter) this.analyticsReporterProvider.get());
  }

  /**
   * Uses its own OptInEmailStore over the shared preferences.
   */
  @Override
  public final void accept(OobeEmailOptInFragment oobeEmailOptInFragment) {
    AppMembersInjector.injectEventBus(oobeEmailOptInFragment, (EventBus) this.eventBusProvider.get());
    InjectorHelper.setEmailOptInMainExecutor(
        oobeEmailOptInFragment, (Executor) this.executorProvider.get());
    InjectorHelper.setEmailOptInAnalyticsReporter(
        oobeEmailOptInFragment, (AnalyticsReporter) this.analyticsReporterProvider.get());
    InjectorHelper.setRegistrationModel(oobeEmailOptInFragment, this.createOptInEmailStore());
  }

  /**
   * Mirrors the FamiliarFaceImportFragment wiring and adds a help helper.
   */
  @Override
  public final void accept(OobeFaceImportFragment oobeFaceImportFragment) {
    AppMembersInjector.injectEventBus(oobeFaceImportFragment, (EventBus) this.eventBusProvider.get());
    AppMembersInjector.injectImportClient(
        oobeFaceImportFragment, new ImportClient());
    AppMembersInjector.injectAnalyticsReporter(
        oobeFaceImportFragment, (AnalyticsReporter) this.analyticsReporterProvider.get());
    AppMembersInjector.injectCameraServiceClient(
        oobeFaceImportFragment, (CameraServiceClient) this.createCameraServiceClient());
    AppMembersInjector.injectFamiliarFaceAccountManager(
        oobeFaceImportFragment, (FamiliarFaceAccountManager) this.familiarFaceAccountManagerProvider.get());
    AppMembersInjector.injectMainExecutor(oobeFaceImportFragment, (Executor) this.executorProvider.get());
    AppMembersInjector.injectPowerManager(oobeFaceImportFragment, this.createPowerManager());
    InjectorHelper.setFaceImportHelpIntentHelper(
        oobeFaceImportFragment, this.createHelpIntentHelper());
  }

  /**
   * The finished screen needs the bus, a camera client and resources.
   */
  @Override
  public final void inject(OobeFinishedFragment oobeFinishedFragment) {
    AppMembersInjector.injectEventBus(oobeFinishedFragment, (EventBus) this.eventBusProvider.get());
    InjectorHelper.setFinishedCameraServiceClient(
        oobeFinishedFragment, (CameraServiceClient) this.createCameraServiceClient());
    InjectorHelper.setFinishedRes(
        oobeFinishedFragment, this.createContextHelper());
  }

  /**
   * Adds a location notifier and camera client to the usual bus, help helper, resources and main
   * handler.
   */
  @Override
  public final void inject(OobePermissionFragment oobePermissionFragment) {
    AppMembersInjector.injectEventBus(oobePermissionFragment, (EventBus) this.eventBusProvider.get());
    InjectorHelper.setPermissionHelpIntentHelper(
        oobePermissionFragment, this.createHelpIntentHelper());
    InjectorHelper.setPermissionRes(oobePermissionFragment, this.createContextHelper());
    InjectorHelper.setPermissionMainHandler(
        oobePermissionFragment, (Handler) this.mainHandlerProvider.get());

    InjectorHelper.setLocationStatusNotifier(
        oobePermissionFragment, this.createLocationStatusNotifier());
    InjectorHelper.setPermissionCameraServiceClient(
        oobePermissionFragment, (CameraServiceClient) this.createCameraServiceClient());
  }

  /**
   * First-run fragments only need the shared bus.
   */
  @Override
  public final void perform(FirstRunFragment firstRunFragment) {
    AppMembersInjector.injectEventBus(firstRunFragment, (EventBus) this.eventBusProvider.get());
  }

  /**
   * Splash and terms screens take the bus and their own resources.
   */
  @Override
  public final void inject(OobeSplashFragment oobeSplashFragment) {
    AppMembersInjector.injectEventBus(oobeSplashFragment, (EventBus) this.eventBusProvider.get());
    InjectorHelper.setSplashRes(oobeSplashFragment, this.createContextHelper());
  }

  @Override
  public final void inject(OobeTermsFragment oobeTermsFragment) {
    AppMembersInjector.injectEventBus(oobeTermsFragment, (EventBus) this.eventBusProvider.get());
    InjectorHelper.setTermsRes(oobeTermsFragment, this.createContextHelper());
  }

  /**
   * Builds an OobeUpdatingStateManager per fragment with the main handler, a camera client, the
   * context, the bus and a new LottiePlayer, after setting the debug OTA flag and helpers on the
   * fragment.
   */
  @Override
  public final void perform(OobeUpdatingFragment oobeUpdatingFragment) {
    AppMembersInjector.injectEventBus(oobeUpdatingFragment, (EventBus) this.eventBusProvider.get());
    InjectorHelper.setEnableDebugInfoOTAConfig(
        oobeUpdatingFragment, (BooleanConfig) this.enableDebugInfoOtaProvider.get());
    InjectorHelper.setUpdatingHelpIntentHelper(
        oobeUpdatingFragment, this.createHelpIntentHelper());
    InjectorHelper.setUpdatingRes(
        oobeUpdatingFragment, this.createContextHelper());

    OobeUpdatingStateManager oobeUpdatingStateManager = new OobeUpdatingStateManager();
    InjectorHelper.setUpdatingMainHandler(
        oobeUpdatingStateManager, (Handler) this.mainHandlerProvider.get());
    InjectorHelper.setUpdatingCameraServiceClient(
        oobeUpdatingStateManager, (CameraServiceClient) this.createCameraServiceClient());
    InjectorHelper.setContext(
        oobeUpdatingStateManager,
        ApplicationModule_ProvideContextFactory.provideContext(applicationModule));
    InjectorHelper.setUpdatingBus(oobeUpdatingStateManager, (EventBus) this.eventBusProvider.get());
    InjectorHelper.setUpdatingLottiePlayer(oobeUpdatingStateManager, new LottiePlayer());
    InjectorHelper.setUpdatingStateManager(oobeUpdatingFragment, oobeUpdatingStateManager);
  }

  /**
   * The Wi-Fi error screen gets the shared Wi-Fi state monitor along with the bus, handler,
   * resources and a camera client.
   */
  @Override
  public final void perform(OobeWifiErrorFragment oobeWifiErrorFragment) {
    AppMembersInjector.injectEventBus(oobeWifiErrorFragment, (EventBus) this.eventBusProvider.get());
    InjectorHelper.setWifiErrorMainHandler(
        oobeWifiErrorFragment, (Handler) this.mainHandlerProvider.get());
    InjectorHelper.setWifiErrorRes(oobeWifiErrorFragment, this.createContextHelper());
    InjectorHelper.setWifiErrorCameraServiceClient(
        oobeWifiErrorFragment, (CameraServiceClient) this.createCameraServiceClient());
    InjectorHelper.setWifiErrorStateMonitor(
        oobeWifiErrorFragment, (WifiStateMonitor) this.wifiStateMonitorProvider.get());
  }

  public final void onBackground() {}

  /**
   * The preview view, its throttled error dialog and its manual capture controller each get their
   * own help helper or camera client; a new PreviewEventReporter wraps the shared reporter.
   */
  @Override
  public final void onViewReady(CameraPreviewView cameraPreviewView) {
    AppMembersInjector.injectHelpIntentHelper(
        cameraPreviewView, this.createHelpIntentHelper());

    ThrottledErrorDialog throttledErrorDialog = new ThrottledErrorDialog();
    AppMembersInjector.injectHelpIntentHelper(
        throttledErrorDialog, this.createHelpIntentHelper());
    AppMembersInjector.injectThrottledErrorDialog(cameraPreviewView, throttledErrorDialog);
    AppMembersInjector.injectEventBus(cameraPreviewView, (EventBus) this.eventBusProvider.get());
    AppMembersInjector.injectMainHandler(cameraPreviewView, (Handler) this.mainHandlerProvider.get());
    AppMembersInjector.injectCameraServiceClient(
        cameraPreviewView, (CameraServiceClient) this.createCameraServiceClient());
    AppMembersInjector.injectAppEngineFactory(
        cameraPreviewView, (AppEngineFactory) this.appEngineProvider.get());
    PreviewEventReporter previewEventReporter = new PreviewEventReporter();
    AppMembersInjector.injectAnalyticsReporter(
        previewEventReporter, (AnalyticsReporter) this.analyticsReporterProvider.get());
    AppMembersInjector.injectPreviewEventReporter(cameraPreviewView, previewEventReporter);
    // The capture controller gets a camera client separate from the view's, plus the context, main
    // handler, bus and resources.
    ManualCaptureController manualCaptureController = new ManualCaptureController();
    AppMembersInjector.injectCameraServiceClient(
        manualCaptureController, (CameraServiceClient) this.createCameraServiceClient());
    AppMembersInjector.injectContext(
        manualCaptureController,
        ApplicationModule_ProvideContextFactory.provideContext(applicationModule));
    AppMembersInjector.injectMainHandler(
        manualCaptureController, (Handler) this.mainHandlerProvider.get());
    AppMembersInjector.injectBus(
        manualCaptureController, (EventBus) this.eventBusProvider.get());
    AppMembersInjector.injectRes(manualCaptureController, this.createContextHelper());
    AppMembersInjector.injectManualCaptureController(cameraPreviewView, manualCaptureController);
    AppMembersInjector.injectRes(cameraPreviewView, this.createContextHelper());
  }

  /**
   * SettingsController takes its inputs by constructor in a fixed order; the controller and its
   * CameraSettingsPersister each get their own camera client.
   */
  @Override
  public final void inject(SettingsActivity settingsActivity) {
    AppMembersInjector.injectEventBus(settingsActivity, (EventBus) this.eventBusProvider.get());
    AppMembersInjector.injectActivityInitializers(settingsActivity, this.createActivityInitializers());
    AppMembersInjector.injectSettingsManager(settingsActivity, (SettingsStore) this.settingsManagerProvider.get());

    AppMembersInjector.injectSettingsViewController(
        settingsActivity,
        new SettingsController(
            (Executor) this.executorProvider.get(),
            (CameraServiceClient) this.createCameraServiceClient(),
            (EventBus) this.eventBusProvider.get(),
            new PermissionHelper(),
            this.createLowStorageChecker(),
            this.createContextHelper(),
            new CameraSettingsPersister(
                ApplicationModule_ProvideContextFactory.provideContext(
                    applicationModule),
                (CameraServiceClient) this.createCameraServiceClient()),
            (SettingsStore) this.settingsManagerProvider.get()));
  }

  /**
   * Fills the settings fragment with the account manager, new helpers and dialog, a bakery
   * controller, unscoped intent providers, the scoped primes object and about a dozen flags;
   * asking primesProvider here builds the whole configuration chain on first use.
   */
  @Override
  public final void inject(SettingsFragment settingsFragment) {
    AppMembersInjector.injectFamiliarFaceAccountManager(
        settingsFragment, (FamiliarFaceAccountManager) this.familiarFaceAccountManagerProvider.get());
    AppMembersInjector.injectFeedbackIntentHelper(settingsFragment, this.createFeedbackIntentHelper());
    AppMembersInjector.injectBakeryServiceClient(settingsFragment, 
        ControllerFactory.newBakeryController()
      );
    AppMembersInjector.injectGmsCoreUtil(settingsFragment, this.createHatsEligibilityChecker());
    AppMembersInjector.injectActiveConnectionLostDialog(
        settingsFragment, this.createActiveConnectionLostDialog());
    AppMembersInjector.injectHelpIntentHelper(settingsFragment, this.createHelpIntentHelper());
    AppMembersInjector.injectLarpIntent(settingsFragment, this.larpNoOpNullProvider);
    AppMembersInjector.injectKeepDeleteContentIntent(settingsFragment, this.keepDeleteContentIntentFactory);
    // NullValueSupplier.INSTANCE and NullSupplier.INSTANCE fill these two intent inputs, and
    // SplashActivity reuses NullValueSupplier.INSTANCE for its debug settings intent.
    AppMembersInjector.injectDebugSettingsIntent(settingsFragment, NullValueSupplier.INSTANCE);
    AppMembersInjector.injectPersonalizationDebugIntent(settingsFragment, NullSupplier.INSTANCE);
    AppMembersInjector.injectFamiliarFaceSettingsIntent(settingsFragment, this.familiarFaceImportIntentProvider);
    AppMembersInjector.injectEmailSettingsIntent(settingsFragment, this.emailSettingsIntentProvider);
    AppMembersInjector.injectMultiPairingSettingsIntent(settingsFragment, this.multiPairingIntentFactory);
    AppMembersInjector.injectTrashIntent(settingsFragment, this.trashIntentProvider);
    AppMembersInjector.injectPrimes(settingsFragment, (Primes) this.primesProvider.get());

    AppMembersInjector.injectEnableDebugSettings(
        settingsFragment, (BooleanConfig) this.enableSaveLogsProvider.get());
    AppMembersInjector.injectEnableDumpLogs(
        settingsFragment, (BooleanConfig) this.enableDumpLogsProvider.get());
    AppMembersInjector.injectEnableMomentLevelFeedback(
        settingsFragment, (BooleanConfig) this.enableMomentLevelFeedbackProvider.get());
    AppMembersInjector.injectEnableFastlane(
        settingsFragment, (BooleanConfig) this.enableFastlaneProvider.get());
    AppMembersInjector.injectEnableStabilizationTypeSetting(
        settingsFragment, (BooleanConfig) this.enableStabilizationProvider.get());
    AppMembersInjector.injectEnableKeepContent(
        settingsFragment, (BooleanConfig) this.enableKeepContentProvider.get());
    AppMembersInjector.injectEnableFamiliarFaceImport(
        settingsFragment, (BooleanConfig) this.familiarFaceImportEnabledProvider.get());
    AppMembersInjector.injectEnableMultiPairing(
        settingsFragment, (BooleanConfig) this.enableMultiPairingProvider.get());
    AppMembersInjector.injectEnableTrashRecovery(
        settingsFragment, (BooleanConfig) this.enableMomentActionsProvider.get());
    // The retail demo input is BooleanFalseProvider.INSTANCE, the same instance ConnectedFragment
    // receives.
    AppMembersInjector.injectRetailDemoMode(settingsFragment, BooleanFalseProvider.INSTANCE);
    AppMembersInjector.injectEnableTimeLapseSetting(
        settingsFragment, (BooleanConfig) this.enableTimeLapseProvider.get());
    AppMembersInjector.injectSettingsManager(settingsFragment, (SettingsStore) this.settingsManagerProvider.get());
    AppMembersInjector.injectMomentSource(settingsFragment, (MomentSource) this.momentSourceProvider.get());
    AppMembersInjector.injectFileProviderProxy(settingsFragment, this.createFileProviderProxy());

  }

  /**
   * Description preferences only need a help helper.
   */
  @Override
  public final void configure(DescriptionPreference descriptionPreference) {
    AppMembersInjector.injectHelpIntentHelper(descriptionPreference, this.createHelpIntentHelper());
  }

  /**
   * The keep/delete screen gets the final moment source, a camera client, the image loader and
   * enable_keep_content.
   */
  @Override
  public final void apply(KeepDeleteContentActivity keepDeleteContentActivity) {
    AppMembersInjector.injectEventBus(keepDeleteContentActivity, (EventBus) this.eventBusProvider.get());

    AppMembersInjector.injectActivityInitializers(keepDeleteContentActivity, this.createActivityInitializers());

    AppMembersInjector.injectMomentSource(
        keepDeleteContentActivity, (MomentSource) this.momentSourceProvider.get());
    AppMembersInjector.injectCameraServiceClient(
        keepDeleteContentActivity, (CameraServiceClient) this.createCameraServiceClient());
    AppMembersInjector.injectGlide(
        keepDeleteContentActivity, (ImageLoadStarter) this.imageLoadStarterProvider.get());
    AppMembersInjector.injectEnableKeepContent(
        keepDeleteContentActivity, (BooleanConfig) this.enableKeepContentProvider.get());
  }

  /**
   * The about screen needs only a camera client.
   */
  @Override
  public final void onFragmentReady(AboutPreferenceFragment aboutPreferenceFragment) {
   AppMembersInjector.injectCameraServiceClient(
        aboutPreferenceFragment, (CameraServiceClient) this.createCameraServiceClient());
  }


  /**
   * The remove-camera dialog gets a camera client and the image loader.
   */
  @Override
  public final void apply(RemoveCameraDialog removeCameraDialog) {
    AppMembersInjector.injectCameraServiceClient(
        removeCameraDialog, (CameraServiceClient) this.createCameraServiceClient());
    AppMembersInjector.injectGlide(removeCameraDialog, (ImageLoadStarter) this.imageLoadStarterProvider.get());
  }

  /**
   * This preference and the widgets below share the one scoped settings store, so each widget's
   * changes are seen across the app.
   */
  @Override
  public final void inject(FullscreenRadioPreference fullscreenRadioPreference) {
    AppMembersInjector.injectSettingsManager(fullscreenRadioPreference,
        (SettingsStore) this.settingsManagerProvider.get());
  }

  @Override
  public final void inject(FullscreenSwitchPreference fullscreenSwitchPreference) {
    AppMembersInjector.injectSettingsManager(fullscreenSwitchPreference,
        (SettingsStore) this.settingsManagerProvider.get());
  }

  @Override
  public final void inject(RadioPreferenceFragment radioPreferenceFragment) {
    AppMembersInjector.injectSettingsManager(radioPreferenceFragment,
        (SettingsStore) this.settingsManagerProvider.get());
  }

  @Override
  public final void inject(SwitchPreferenceFragment switchPreferenceFragment) {
    AppMembersInjector.injectSettingsManager(switchPreferenceFragment,
        (SettingsStore) this.settingsManagerProvider.get());
  }

  @Override
  public final void inject(ValuePreference valuePreference) {
    AppMembersInjector.injectSettingsManager(valuePreference, (SettingsStore) this.settingsManagerProvider.get());
  }

  /**
   * Wires the splash activity with the store as AppConfig, intent providers and flags, then builds
   * three initializers and a future initializer set.
   */
  @Override
  public final void inject(SplashActivity splashActivity) {
    AppMembersInjector.injectEventBus(splashActivity, (EventBus) this.eventBusProvider.get());
    AppMembersInjector.injectActivityInitializers((CommonActivity) splashActivity, this.createActivityInitializers());
    AppMembersInjector.injectCameraServiceClient(splashActivity, (CameraServiceClient) this.createCameraServiceClient());
    AppMembersInjector.injectConfig(
        splashActivity, (AppConfig) this.storeProvider.get());
    AppMembersInjector.injectSharedPreferences(
        splashActivity, (SharedPreferences) this.sharedPreferencesProvider.get());
    AppMembersInjector.injectExecutor(splashActivity, (Executor) this.executorProvider.get());
    AppMembersInjector.injectSettingsManager(
        splashActivity, (SettingsStore) this.settingsManagerProvider.get());
    AppMembersInjector.injectAnalyticsReporter(
        splashActivity, (AnalyticsReporter) this.analyticsReporterProvider.get());
    AppMembersInjector.injectHomeIntentProvider(splashActivity, this.homeIntentFactory);
    AppMembersInjector.injectOobeIntentProvider(splashActivity, this.oobeIntentFactory);
    AppMembersInjector.injectLarpIntentProvider(splashActivity, this.larpNoOpNullProvider);
    AppMembersInjector.injectDebugSettingsIntentProvider(splashActivity, NullValueSupplier.INSTANCE);
    AppMembersInjector.injectAlwaysSkipOobe(
        splashActivity, (BooleanConfig) this.enableAlwaysSkipOobeProvider.get());
    AppMembersInjector.injectRetailDemoMode(splashActivity, this.larpNoOpBooleanProvider);
    AppMembersInjector.injectLarpCaptureEnabled(splashActivity, BooleanFalseProvider.INSTANCE);

    // The background initializer takes the application context, shared preferences and
    // enable_background_backoff.
    BackgroundInitializer backgroundInitializer = new BackgroundInitializer();
    AppComponentInjector.setBackgroundInitializerApplicationContext(backgroundInitializer, 
        ApplicationModule_ProvideContextFactory.provideContext(applicationModule));
    AppComponentInjector.setBackgroundInitializerSharedPreferences(backgroundInitializer, 
        (SharedPreferences) this.sharedPreferencesProvider.get());
    AppComponentInjector.setBackgroundInitializerEnableBackgroundBackoff(backgroundInitializer, 
        (BooleanConfig) this.enableBackgroundBackoffProvider.get());

    // The BrellaInitializer takes the training flag, population name, the shared brella executor,
    // the reporter, the context and a new HatsEligibilityChecker.
    BrellaInitializer brellaInitializer = new BrellaInitializer();
    AppComponentInjector.setBrellaInitializerEnableBrellaTraining(brellaInitializer,
        (BooleanConfig) this.enableBrellaTrainingProvider.get());
    
    AppComponentInjector.setBrellaInitializerBrellaPopulationName(brellaInitializer,
        (BooleanConfig) this.brellaPopulationNameProvider.get());
    AppComponentInjector.setBrellaInitializerExecutorService(brellaInitializer,
        (ListeningExecutorService) this.brellaExecutorProvider.get());
    AppComponentInjector.setBrellaInitializerAnalyticsReporter(brellaInitializer,
        (AnalyticsReporter) this.analyticsReporterProvider.get());
    AppComponentInjector.setBrellaInitializerContext(brellaInitializer,
        ApplicationModule_ProvideContextFactory.provideContext(applicationModule));
    
    AppComponentInjector.setBrellaInitializerGmsCoreUtil(brellaInitializer, this.createHatsEligibilityChecker());

    // The notification initializer gets the scoped notification builder factory without a cast.
    NotificationInitializer notificationInitializer = new NotificationInitializer();
    InjectorHelper.setInitializerNotificationFactory(notificationInitializer,
        this.notificationBuilderFactoryProvider.get());

    // The set keeps insertion order, so the background, Brella and notification initializers are
    // passed in that order.
    ImmutableSet initializerSet = ImmutableSet.of(
        backgroundInitializer, (Initializer) brellaInitializer, notificationInitializer);

    AppMembersInjector.injectInitializerSet(splashActivity, initializerSet);
    // The future set holds one element from FutureInitializerProvider.create().
    AppMembersInjector.injectFutureInitializerSet(
        splashActivity, ImmutableSet.of(FutureInitializerProvider.create()));
  }

  /**
   * Builds a RequestManager per service on the shared executor, then adds a LogSummarizer, the
   * reporter, bus, storage checker, feedback launcher, camera client, handler and preferences.
   */
  @Override
  public final void onServiceAvailable(TransferService transferService) {
    RequestManager requestManager = new RequestManager();
    AppMembersInjector.injectMainExecutor(requestManager, (Executor) this.executorProvider.get());
    AppMembersInjector.injectRequestManager(transferService, requestManager);
    AppMembersInjector.injectLogSummarizer(transferService, new LogSummarizer());
    AppMembersInjector.injectAnalyticsReporter(transferService, (AnalyticsReporter) this.analyticsReporterProvider.get());
    AppMembersInjector.injectBus(transferService, (EventBus) this.eventBusProvider.get());
    AppMembersInjector.injectStorageUtil(transferService, this.createLowStorageChecker());
    
    AppMembersInjector.injectFeedbackLauncher(
        transferService, (FeedbackDataCallback) this.feedbackLauncherProvider.get());
    AppMembersInjector.injectCameraServiceClient(transferService, (CameraServiceClient) this.createCameraServiceClient());
    
    AppMembersInjector.injectHandler(transferService, (Handler) this.mainHandlerProvider.get());
    AppMembersInjector.injectMainExecutor(
        transferService, (Executor) this.executorProvider.get());
    AppMembersInjector.injectSharedPreferences(
        transferService, (SharedPreferences) this.sharedPreferencesProvider.get());

    // This persist handler is built by setters here, apart from
    // momentMetadataPersistHandlerFactory, yet uses the same scoped database, reporter, flag and
    // brella executor.
    MomentMetadataPersistHandler momentMetadataPersistHandler = new MomentMetadataPersistHandler();
    AppComponentInjector.setMomentMetadataPersistHandlerMomentDatabase(
        momentMetadataPersistHandler, (MomentDatabase) this.momentDatabaseProvider.get());
    
    AppComponentInjector.setMomentMetadataPersistHandlerAnalyticsReporter(
        momentMetadataPersistHandler, (AnalyticsReporter) this.analyticsReporterProvider.get());
    AppComponentInjector.setMomentMetadataPersistHandlerEnableMomentDatabase(
        momentMetadataPersistHandler, (BooleanConfig) this.enableMomentDatabaseProvider.get());
    AppComponentInjector.setMomentMetadataPersistHandlerExecutorService(
        momentMetadataPersistHandler, (ListeningExecutorService) this.brellaExecutorProvider.get());
    
    // The handler set holds just this one handler.
    AppMembersInjector.injectSessionSummaryListHandlers(
        transferService, ImmutableSet.of(momentMetadataPersistHandler));
    AppMembersInjector.injectEnableDebugSettings(
        transferService, (BooleanConfig) this.enableSaveLogsProvider.get());
  }

  /**
   * Trash activity gets the base activity fields and a camera client.
   */
  @Override
  public final void inject(TrashActivity trashActivity) {
    AppMembersInjector.injectEventBus(trashActivity, (EventBus) this.eventBusProvider.get());
    AppMembersInjector.injectActivityInitializers(trashActivity, this.createActivityInitializers());
    AppMembersInjector.injectCameraServiceClient(trashActivity, (CameraServiceClient) this.createCameraServiceClient());
  }

  /**
   * The trash view adapter is a new RendererContext; the controller takes the model, moment source
   * and reporter by constructor in that order.
   */
  @Override
  public final void inject(TrashFragment trashFragment) {
    AppMembersInjector.injectEventBus(trashFragment, (EventBus) this.eventBusProvider.get());
    
    AppMembersInjector.injectTrashViewAdapter(trashFragment, new RendererContext());
    TrashViewController model = new TrashViewController(
        (MomentModel) this.momentModelProvider.get(),
        (MomentSource) this.momentSourceProvider.get(),
        (AnalyticsReporter) this.analyticsReporterProvider.get());
    
    AppMembersInjector.injectTrashViewController(trashFragment, model);
    AppMembersInjector.injectRes(trashFragment, this.createContextHelper());
    AppMembersInjector.injectSnackbarManager(trashFragment, this.createSnackbarManager());
    
    AppMembersInjector.injectExportIntentHelper(trashFragment, this.createMomentExportIntentHelper());
  }

  /**
   * Trash holders share the image loader and final moment source, each with new resources.
   */
  @Override
  public final void inject(TrashViewHolder trashViewHolder) {
    AppMembersInjector.injectGlide(
        trashViewHolder, (ImageLoadStarter) this.imageLoadStarterProvider.get());
    AppMembersInjector.injectMomentSource(
        trashViewHolder, (MomentSource) this.momentSourceProvider.get());
    AppMembersInjector.injectRes(trashViewHolder, this.createContextHelper());
  }

  /**
   * The app update screen gets the bus and a new AppUpdateUtil.
   */
  @Override
  public final void inject(AppUpdateFragment appUpdateFragment) {
    AppMembersInjector.injectEventBus(appUpdateFragment, (EventBus) this.eventBusProvider.get());
    AppMembersInjector.injectAppUpdateUtil(appUpdateFragment, this.createAppUpdateUtil());
  }

  /**
   * The home activity gets the base activity fields, shared services, several new helpers and a
   * dialog, the model, the settings and OOBE intent factories and three flags.
   */
  @Override
  public final void inject(HomeActivity homeActivity) {
    AppMembersInjector.injectEventBus(homeActivity, (EventBus) this.eventBusProvider.get());
    AppMembersInjector.injectActivityInitializers(homeActivity, this.createActivityInitializers());
    AppMembersInjector.injectSharedPreferences(
        homeActivity, (SharedPreferences) this.sharedPreferencesProvider.get());
    AppMembersInjector.injectCameraServiceClient(homeActivity, (CameraServiceClient) this.createCameraServiceClient());
    AppMembersInjector.injectSettingsManager(
        homeActivity, (SettingsStore) this.settingsManagerProvider.get());

    AppMembersInjector.injectLocationStatusNotifier(
        homeActivity, this.createLocationStatusNotifier());
    AppMembersInjector.injectStorageUtil(homeActivity, this.createLowStorageChecker());

    AppMembersInjector.injectHomeIntentHelper(homeActivity, this.createHomeIntentHelper());

    AppMembersInjector.injectMomentExportIntentHelper(
        homeActivity, this.createMomentExportIntentHelper());
    AppMembersInjector.injectActiveConnectionLostDialog(
        homeActivity, this.createActiveConnectionLostDialog());
    AppMembersInjector.injectMainHandler(homeActivity, (Handler) this.mainHandlerProvider.get());
    AppMembersInjector.injectAnalyticsReporter(
        homeActivity, (AnalyticsReporter) this.analyticsReporterProvider.get());
    AppMembersInjector.injectRes(homeActivity, this.createContextHelper());
    AppMembersInjector.injectMomentsModel(
        homeActivity, (MomentModel) this.momentModelProvider.get());
    AppMembersInjector.injectSettingsIntent(homeActivity, this.settingsIntentFactory);
    AppMembersInjector.injectOobeIntent(homeActivity, this.oobeIntentFactory);
    AppMembersInjector.injectAlwaysSkipOobe(
        homeActivity, (BooleanConfig) this.enableAlwaysSkipOobeProvider.get());

    AppMembersInjector.injectEnableViewAfterExport(
        homeActivity, (BooleanConfig) this.enableViewAfterExportProvider.get());
    AppMembersInjector.injectEnableAppUpdateCheck(
        homeActivity, (BooleanConfig) this.enableAppUpdateCheckProvider.get());
  }

  /**
   * Capturing screen: bus and camera client.
   */
  @Override
  public final void inject(CapturingFragment capturingFragment) {
   AppMembersInjector.injectEventBus(capturingFragment, (EventBus) this.eventBusProvider.get());
    AppMembersInjector.injectCameraServiceClient(capturingFragment, (CameraServiceClient) this.createCameraServiceClient());
  }

  /**
   * The connected screen gets the shared model and BooleanFalseProvider.INSTANCE as retail demo
   * mode.
   */
  @Override
  public final void inject(ConnectedFragment connectedFragment) {
    AppMembersInjector.injectEventBus(connectedFragment, (EventBus) this.eventBusProvider.get());

    AppMembersInjector.injectRetailDemoMode(connectedFragment, BooleanFalseProvider.INSTANCE);

    AppMembersInjector.injectMomentsModel(
        connectedFragment, (MomentModel) this.momentModelProvider.get());
  }

  /**
   * This fragment and the four that follow need only the shared bus.
   */
  @Override
  public final void inject(PendingConnectionFragment pendingConnectionFragment) {
   AppMembersInjector.injectEventBus(pendingConnectionFragment, (EventBus) this.eventBusProvider.get());
  }

  @Override
  public final void inject(TransferFragment transferFragment) {
    AppMembersInjector.injectEventBus(transferFragment, (EventBus) this.eventBusProvider.get());
  }

  @Override
  public final void inject(ThrottledFragment throttledFragment) {
    AppMembersInjector.injectEventBus(throttledFragment, (EventBus) this.eventBusProvider.get());
  }

  @Override
  public final void inject(LowStorageFragment lowStorageFragment) {
    AppMembersInjector.injectEventBus(lowStorageFragment, (EventBus) this.eventBusProvider.get());
  }

  @Override
  public final void inject(ConnectionTimeoutFragment connectionTimeoutFragment) {
   AppMembersInjector.injectEventBus(connectionTimeoutFragment, (EventBus) this.eventBusProvider.get());
 
  }

  /**
   * Firmware update screen: bus, camera client and help helper.
   */
  @Override
  public final void inject(FirmwareUpdateFragment firmwareUpdateFragment) {
    AppMembersInjector.injectEventBus(firmwareUpdateFragment, (EventBus) this.eventBusProvider.get());
    AppMembersInjector.injectCameraServiceClient(
        firmwareUpdateFragment, (CameraServiceClient) this.createCameraServiceClient());
    AppMembersInjector.injectHelpIntentHelper(
        firmwareUpdateFragment, this.createHelpIntentHelper());
   }

  /**
   * The inactive screen gets a camera client and the shared model.
   */
  @Override
  public final void inject(InactiveFragment inactiveFragment) {
    AppMembersInjector.injectEventBus(inactiveFragment, (EventBus) this.eventBusProvider.get());
    AppMembersInjector.injectCameraServiceClient(inactiveFragment, (CameraServiceClient) this.createCameraServiceClient());
    AppMembersInjector.injectMomentsModel(
        inactiveFragment, (MomentModel) this.momentModelProvider.get());
  }

  /**
   * Location check uses its own notifier on the shared bus and executor.
   */
  @Override
  public final void inject(LocationCheckFragment locationCheckFragment) {
    AppMembersInjector.injectEventBus(locationCheckFragment, (EventBus) this.eventBusProvider.get());
    AppMembersInjector.injectLocationStatusNotifier(
        locationCheckFragment, this.createLocationStatusNotifier());
  }

  /**
   * This and the next two fragment types need only the shared bus.
   */
  @Override
  public final void inject(WifiVpnErrorFragment2 wifiVpnErrorNoticeFragment) {
   AppMembersInjector.injectEventBus(wifiVpnErrorNoticeFragment, (EventBus) this.eventBusProvider.get());
  }

  @Override
  public final void inject(WifiErrorFragment2 wifiErrorNoticeFragment) {
   AppMembersInjector.injectEventBus(wifiErrorNoticeFragment, (EventBus) this.eventBusProvider.get());
  }

  @Override
  public final void inject(AppUpdateRequiredFragment appUpdateRequiredFragment) {
   AppMembersInjector.injectEventBus(appUpdateRequiredFragment, (EventBus) this.eventBusProvider.get());
  }

  /**
   * Security failure screen: bus and camera client.
   */
  @Override
  public final void inject(SecurityFailureFragment securityFailureFragment) {
   AppMembersInjector.injectEventBus(securityFailureFragment, (EventBus) this.eventBusProvider.get());
   AppMembersInjector.injectCameraServiceClient(
       securityFailureFragment, (CameraServiceClient) this.createCameraServiceClient());
  }

  /**
   * Bluetooth prompt: bus, main handler and camera client.
   */
  @Override
  public final void inject(TurnOnBluetoothFragment turnOnBluetoothFragment) {
      AppMembersInjector.injectEventBus(turnOnBluetoothFragment, (EventBus) this.eventBusProvider.get());
    AppMembersInjector.injectMainHandler(
        turnOnBluetoothFragment, (Handler) this.mainHandlerProvider.get());

    AppMembersInjector.injectCameraServiceClient(
        turnOnBluetoothFragment, (CameraServiceClient) this.createCameraServiceClient());
  }

  /**
   * The Wi-Fi prompt also gets the shared Wi-Fi state monitor.
   */
  @Override
  public final void injectMembers(TurnOnWifiFragment turnOnWifiFragment) {
   AppMembersInjector.injectEventBus(turnOnWifiFragment, (EventBus) this.eventBusProvider.get());
    AppMembersInjector.injectHelpIntentHelper(
        turnOnWifiFragment, this.createHelpIntentHelper());
    AppMembersInjector.injectMainHandler(
        turnOnWifiFragment, (Handler) this.mainHandlerProvider.get());

    AppMembersInjector.injectCameraServiceClient(
        turnOnWifiFragment, (CameraServiceClient) this.createCameraServiceClient());
    AppMembersInjector.injectWifiStateMonitor(
        turnOnWifiFragment, (WifiStateMonitor) this.wifiStateMonitorProvider.get());

  }

  /**
   * This variant takes the bus and a help helper, unlike WifiVpnErrorFragment2.
   */
  @Override
  public final void injectMembers(WifiVpnErrorFragment wifiVpnErrorFragment) {
   AppMembersInjector.injectEventBus(wifiVpnErrorFragment, (EventBus) this.eventBusProvider.get());
   AppMembersInjector.injectHelpIntentHelper(
       wifiVpnErrorFragment, this.createHelpIntentHelper());
  }

  /**
   * enable_wifi_error reaches this fragment through injectEnableDebugInfoWiFi.
   */
  @Override
  public final void injectMembers(WifiErrorFragment wifiErrorFragment) {
    AppMembersInjector.injectEventBus(wifiErrorFragment, (EventBus) this.eventBusProvider.get());

    AppMembersInjector.injectEnableDebugInfoWiFi(
        wifiErrorFragment, (BooleanConfig) this.enableWifiErrorProvider.get());

    AppMembersInjector.injectHelpIntentHelper(wifiErrorFragment, this.createHelpIntentHelper());
  }

  /**
   * Fills the content provider's three route maps, for calls, queries and files, each keyed by
   * name, then sets enable_api_config.
   */
  @Override
  public final void inject(PhotosApiContentProvider photosApiContentProvider) {
    // One call route, "version", backed by VersionRouteProvider.create().
    InjectorHelper.setCallRoutes(
        photosApiContentProvider,
        ImmutableMap.of("version", VersionRouteProvider.create()));

    Context context = ApplicationModule_ProvideContextFactory.provideContext(applicationModule);
    PathUtil pathUtil = (PathUtil) this.pathUtilProvider.get();
    // The type handler takes the context and shared PathUtil by constructor and gets the reporter
    // by setter.
    SpecialTypeIdQueryHandler specialTypeIdQueryHandler =
        new SpecialTypeIdQueryHandler(context, pathUtil);
    InjectorHelper.setSpecialTypeAnalyticsReporter(
        specialTypeIdQueryHandler, (AnalyticsReporter) this.analyticsReporterProvider.get());
    SpecialTypeDataQueryHandler specialTypeDataQueryHandler =
        new SpecialTypeDataQueryHandler(
            ApplicationModule_ProvideContextFactory.provideContext(applicationModule));
    InjectorHelper.setEnableBadgingConfig(
        specialTypeDataQueryHandler, (BooleanConfig) this.enableBadgingProvider.get());
    DiscoverQueryHandler discoverQueryHandler =
        new DiscoverQueryHandler(
            ApplicationModule_ProvideContextFactory.provideContext(applicationModule));
    InjectorHelper.setDiscoverAnalyticsReporter(
        discoverQueryHandler, (AnalyticsReporter) this.analyticsReporterProvider.get());

    // ImmutableMap.of checks each handler: a null fails with a NullPointerException that names the
    // route key. The keys are the route names the content provider matches calls against.
    InjectorHelper.setQueryRoutes(photosApiContentProvider, ImmutableMap.of(
        "type", specialTypeIdQueryHandler,
        "data", specialTypeDataQueryHandler,
        "discover", discoverQueryHandler));

    // One file route, "icon", backed by a new IconAssetProvider on the application context.
    InjectorHelper.setFileRoutes(
        photosApiContentProvider,
        ImmutableMap.of(
            "icon",
            new IconAssetProvider(
                ApplicationModule_ProvideContextFactory.provideContext(
                    applicationModule))));
    InjectorHelper.setEnableApiConfig(photosApiContentProvider, (BooleanConfig) this.enableApiConfigProvider.get());
  }

  /**
   * The simple feedback screen gets the scoped launcher and the store supplier as ConfigProvider.
   */
  @Override
  public final void inject(FeedbackSimpleActivity feedbackSimpleActivity) {
   AppMembersInjector.injectEventBus(feedbackSimpleActivity, (EventBus) this.eventBusProvider.get());
    AppMembersInjector.injectActivityInitializers(feedbackSimpleActivity, this.createActivityInitializers());
    AppMembersInjector.injectFeedbackLauncher(
        feedbackSimpleActivity, (FeedbackDataCallback) this.feedbackLauncherProvider.get());
    AppMembersInjector.injectConfigProvider(
        feedbackSimpleActivity, (ConfigProvider) this.storeSupplier.get());
    AppMembersInjector.injectCameraServiceClient(
        feedbackSimpleActivity, (CameraServiceClient) this.createCameraServiceClient());
  }

  @Override
  public final void inject(FeedbackLogsFragment feedbackLogsFragment) {
    AppMembersInjector.injectEventBus(feedbackLogsFragment, (EventBus) this.eventBusProvider.get());
    AppMembersInjector.injectCameraServiceClient(
        feedbackLogsFragment, (CameraServiceClient) this.createCameraServiceClient());
    AppMembersInjector.injectTransferServiceClient(feedbackLogsFragment, ClientFactory.create());

    // The collector runs on the shared main executor; the fragment also gets a transfer client and
    // the analytics store as EnvironmentConfig.
    CameraFeedbackDataCollector cameraFeedbackDataCollector = new CameraFeedbackDataCollector();
    AppMembersInjector.injectMainExecutor(
        cameraFeedbackDataCollector, (Executor) this.executorProvider.get());
    AppMembersInjector.injectFeedbackDataCollector(
        feedbackLogsFragment, cameraFeedbackDataCollector);
    AppMembersInjector.injectEnvironmentConfig(
        feedbackLogsFragment, (EnvironmentConfig) this.analyticsStoreProvider.get());
  }

  /**
   * Gives the application the shared PathUtil and two initializers, one holding the scoped cache
   * store and one holding the scoped primes object.
   */
  @Override
  public final void inject(LinksApplication linksApplication) {
    linksApplication.pathUtil = (PathUtil) this.pathUtilProvider.get();
    
    CacheStoreInitializer cacheStoreInitializer = new CacheStoreInitializer();
    AppMembersInjector.injectCacheStore(cacheStoreInitializer,
        (CacheStore) this.cacheStoreProvider.get());
    
    PrimesInitializer primesInitializer = new PrimesInitializer();
    AppMembersInjector.injectPrimes(primesInitializer, (Primes) this.primesProvider.get());
    
    // ImmutableSet.of keeps insertion order, so the cache store initializer precedes the primes
    // initializer in the set.
    linksApplication.initializerSet = ImmutableSet.of(cacheStoreInitializer, primesInitializer);
  }

}
