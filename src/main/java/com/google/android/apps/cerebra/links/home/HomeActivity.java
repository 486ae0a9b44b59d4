/*
 * Drives the home screen. Bus events from the camera service, the wifi manager, location checks,
 * pending transfers and moment actions update shared fields: camera, activityState,
 * hasPendingTransfer, locationOk and autoSaveOption. Each such event then calls refreshState.
 * refreshState resolves a stable ScreenState through resolveActivityState, switches the app bar
 * between collapsible and fixed, and hands the matching child fragment and the camera to the
 * retained AppBarFragment. The empty-state view is recomputed separately from the moments model's
 * filter and the auto-save setting. Call order matters: onCreate builds the fragments,
 * onPostCreate finds the AppBarLayout and views that expandAppBar and applyAppBarMode use, onStart
 * connects the camera service and moments model, and onStop disconnects both and clears the
 * camera.
 */
package com.google.android.apps.cerebra.links.home;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.google.android.apps.cerebra.links.appbar.AppBarFragment;
import com.google.android.apps.cerebra.links.camera.bluetooth.GattRemotePeripheral;
import com.google.android.apps.cerebra.links.camera.bluetooth.GattRemotePeripheral$SidecarDisconnectException;
import com.google.android.apps.cerebra.links.camera.devices.DeviceProfile;
import com.google.android.apps.cerebra.links.camera.wifi.WifiNetworkManager;
import com.google.android.apps.cerebra.links.emptystate.EmptyStateView;
import com.google.android.apps.cerebra.links.location.LocationStatusNotifier;
import com.google.android.apps.cerebra.links.location.LocationStatusNotifier$ClientConnectionFailedException;
import com.google.android.apps.cerebra.links.location.LocationStatusNotifier$ConfigurationErrorException;
import com.google.android.apps.cerebra.links.moment.export.MomentExportIntentHelper;
import com.google.android.apps.cerebra.links.moment.view.MomentsViewFragment;
import com.google.android.apps.cerebra.links.multi.ActiveConnectionLostDialog;
import com.google.android.apps.cerebra.links.shared.base.CommonActivity;
import com.google.android.apps.cerebra.links.shared.base.CommonFragment;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.common.inject.annotation.MainLooper;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.AnalyticsEvent;
import unnamed.AnalyticsReporter;
import unnamed.AppBarEvent;
import unnamed.ExpandState;
import unnamed.AppBarOffsetListener;
import unnamed.AutoSaveOption;
import unnamed.BooleanConfig;
import unnamed.CameraState3;
import unnamed.CameraChangedBase;
import unnamed.CameraListChangedBase;
import unnamed.CameraSettingsStore;
import unnamed.ConnectionState;
import unnamed.ConnectionTimeoutFragment;
import unnamed.Constants;
import unnamed.DeviceSettingEvent;
import unnamed.DeviceState;
import unnamed.DialogController;
import unnamed.BaseEmptyStateChangedEvent;
import unnamed.EmptyStateMessage;
import unnamed.ComponentInterface;
import unnamed.HomeActionClickListener;
import unnamed.HomeActivityHelper;
import unnamed.HomeFirmwareUpdateListener;
import unnamed.HomeActivityInjector;
import unnamed.HomeDeviceUpdater;
import unnamed.HomeFlagResetter;
import unnamed.HomeLayoutListener;
import unnamed.HomePresenter;
import unnamed.LaunchSettingsEvent;
import unnamed.LocationStatus;
import unnamed.LocationStatusFailure;
import unnamed.LocationStatusHelper;
import unnamed.LowStorageChecker;
import unnamed.LowStorageFragment;
import unnamed.MomentActionEvent;
import unnamed.MomentFilterType;
import unnamed.Moment;
import unnamed.MomentMetadata;
import unnamed.MomentModel;
import unnamed.MomentModelListener;
import unnamed.MomentsHomeListener;
import unnamed.PendingConnectionFragment;
import unnamed.PendingTransferEvent;
import unnamed.ProtoBuilder;
import unnamed.ResourceHelper;
import unnamed.ScreenState;
import unnamed.ScrollToTopEvent;
import unnamed.SecurityFailureBase;
import unnamed.SettingsStore;
import unnamed.SystemState;
import unnamed.ThrottleName;
import unnamed.ThrottledFragment;
import unnamed.Threads;
import unnamed.ToggleBestAllEvent;
import unnamed.TransferFragment;
import unnamed.WifiConnectionState;
import unnamed.WifiManagerStateEvent;
import javax.inject.Provider;
import com.google.common.eventbus.Subscribe;
import com.google.common.base.Preconditions;

/**
 * Home screen showing the moments list and an app bar that reflects the current camera state.
 */
public class HomeActivity extends CommonActivity {
  private static final String TAG = "links.app.home";
  private static final String MOMENT_VIEW_FRAGMENT = "momentViewFragment";
  private static final String APP_BAR_FRAGMENT = "appBarFragment";
  /**
   * Bundle key under which displayedMomentCount survives activity recreation; onSaveInstanceState
   * writes it and onCreate reads it back.
   */
  private static final String HOME_DISPLAYED_MOMENT_COUNT = "homeDisplayedMoments";
  /**
   * Request code passed to startActivityForResult for the export screen; onActivityResult matches
   * on it to start the post-export handling.
   */
  private static final int REQUEST_CODE_EXPORT = 1;
  private static final int REQUEST_CODE_LOCATION_SETTINGS = 2;
  /**
   * Result code from the export activity that puts the screen into SECURITY_FAILURE. It shares the
   * value 2 with REQUEST_CODE_LOCATION_SETTINGS, but the two are compared against different
   * parameters of onActivityResult, so they never clash.
   */
  private static final int RESULT_EXPORT_SECURITY_FAILURE = 2;
  /**
   * Final, so onStop removes the same instance that onStart added to the moments model.
   */
  private final MomentModelListener momentsListener = new MomentsHomeListener(this);
  /**
   * Current screen state. onStart resets it to PENDING_CONNECTION, refreshState uses it as the
   * starting point for resolution, and enterSecurityFailure writes it directly.
   */
  public ScreenState activityState;
  /** The AppBar while connecting to the camera. */
  private ConnectionTimeoutFragment loadingFragment;
  /** The AppBar while the camera is connected and idle. */
  private ConnectedFragment connectedFragment;
  /** The AppBar while waiting for a camera connection. */
  private PendingConnectionFragment scanningFragment;
  /** The AppBar for the inactive screen. */
  private InactiveFragment inactiveFragment;
  /** The AppBar for the capture preview. */
  private CapturingFragment capturingFragment;
  /** The AppBar for turning on bluetooth fragment. */
  private TurnOnBluetoothFragment turnOnBluetoothFragment;
  /** The AppBar for turning on wifi fragment. */
  private TurnOnWifiFragment turnOnWifiFragment;
  /** The AppBar for checking location permission. */
  private LocationCheckFragment locationCheckFragment;
  /** The AppBar for download and install state. */
  private FirmwareUpdateFragment firmwareUpdateFragment;
  /** The AppBar for a security failure. */
  private SecurityFailureFragment securityFailureFragment;
  /** The AppBar for handling VPN error for camera wifi connection. */
  private WifiVpnErrorFragment wifiVpnErrorFragment;
  /** The AppBar for handling wifi error for camera wifi connection. */
  private WifiErrorFragment wifiErrorFragment;
  /** The AppBar while transfers are pending. */
  private TransferFragment transferFragment;
  /** The AppBar while the camera throttles capture or transfers. */
  private ThrottledFragment throttledFragment;
  /** The AppBar seen while required app updates are installed. */
  private AppUpdateFragment appUpdateFragment;
  /** The AppBar shown when the phone is low on storage. */
  private LowStorageFragment lowStorageFragment;
  public MomentsViewFragment momentsViewFragment;
  /**
   * Receives the camera's storage state after every accepted camera change event.
   */
  private DialogController dialogController;
  @Inject
  public CameraSettingsStore cameraServiceClient;
  @Inject
  public HomeIntentHelper homeIntentHelper;
  @Inject
  public MomentModel momentsModel;
  @Inject
  public LowStorageChecker storageUtil;
  @Inject
  public ActiveConnectionLostDialog activeConnectionLostDialog;
  @Inject
  public LocationStatusNotifier locationStatusNotifier;
  @Inject @Named("oobeIntent") public Provider oobeIntent;
  @Inject @Named("settingsIntent") public Provider settingsIntent;
  @Inject @Named("alwaysSkipOobeConfig") public BooleanConfig alwaysSkipOobeConfig;
  @MainLooper @Inject public Handler mainHandler;
  @Inject public ResourceHelper res;
  @Inject public SettingsStore settingsManager;
  @Inject public SharedPreferences sharedPreferences;
  @Inject public AnalyticsReporter analyticsReporter;
  @Inject public MomentExportIntentHelper momentExportIntentHelper;
  @Inject @Named("enableViewAfterExport") public BooleanConfig enableViewAfterExport;
  @Inject @Named("enableAppUpdateCheck") public BooleanConfig enableAppUpdateCheck;
  public boolean appBarExpanded;
  private EmptyStateView emptyStateView;
  private View appBarHeightView;
  /**
   * The single camera this screen shows. It is null before the first camera event or list update,
   * after onStop, and when no camera is paired. While it is null, refreshState empties the app bar
   * instead of choosing a state fragment.
   */
  public CameraState3 camera;
  /**
   * Restored across recreation. A nonzero value is one of the two conditions that let the
   * low-storage bar replace the connected bar.
   */
  public int displayedMomentCount;
  public boolean appBarCollapsed;
  /**
   * Selects the empty-state message for filter ordinal 1. It is read from settings on every resume
   * and updated by DeviceSettingEvent.
   */
  private boolean autoSaveOption;
  /**
   * True when the last PendingTransferEvent reported at least one moment. It is cleared in onStop
   * so that a stale transfer bar does not reappear after a restart.
   */
  private boolean hasPendingTransfer;
  /** Result of the last location check. */
  private boolean locationOk = true;
  public AppBarFragment appBarFragment;
  public Toolbar toolbar;
  /** While set, the app bar is not expanded automatically. */
  public boolean launchingPreview;
  public AppBarLayout appBarLayout;

  /**
   * Listener for the user requesting to view the settings activity.
   *
   * @param launchSettingsEvent The event passed over the bus, that instructs the Activity to load
   * the SettingsActivity.
   */
  @Subscribe
  public void onLaunchSettings(LaunchSettingsEvent launchSettingsEvent) {
    // Opening is logged before the settings screen is started.
    settingsManager.logSettingsOpened();
    startActivity((Intent) settingsIntent.get());
  }

  /**
   * Receives state changes of the current camera and updates the displayed state.
   *
   * @param event the event passed over the bus
   */
  @Subscribe
  public void onCameraChanged(CameraChangedBase event) {
    // Once a camera is held, events from any other device address are ignored. While camera is
    // null, the first event adopts whichever camera sent it.
    if (null == camera || camera.deviceAddress().equals(event.getState().deviceAddress())) {
      (new Object[1])[0] = event.getState();

      // The camera lost its active connection, so tell the user.
      if (null != camera && camera.isActiveConnection() && !event.getState().isActiveConnection()) {
        // A previous state is required here, so the first event after start never shows this
        // dialog.
        activeConnectionLostDialog.show(this);
      }

      // The held state is replaced before refreshState runs, so resolution sees the new connection
      // and wifi state.
      camera = event.getState();

      // The new-moments chip is allowed only while CAPTURING. This check reads activityState from
      // before the refreshState call below, so on the event that enters capture the chip is still
      // disallowed.
      boolean allowNewMoments = ((activityState != ScreenState.CAPTURING) ? false : true);
      momentsViewFragment.updateNewMomentsChip(
          allowNewMoments, appBarCollapsed, camera.isTimelapseActive());

      refreshState();
      // The dialog update runs after the app bar refresh and receives the new camera's storage
      // state.
      dialogController.update(this, camera.storageState());
    }
  }

  @Subscribe
  public void onCameraListChanged(CameraListChangedBase event) {
    // The event payload is not used. The full paired list is re-read, and updateCameras keeps only
    // its first entry.
    updateCameras(cameraServiceClient.listPairedCameras());
  }

  @Subscribe
  public void onWifiManagerStateChanged(WifiManagerStateEvent event) {
    refreshState();
  }

  @Subscribe
  public void onCameraSecurityFailure(SecurityFailureBase camSecurityFailureEvent) {
    enterSecurityFailure();
  }

  @Subscribe
  public void onToggleBestAll(ToggleBestAllEvent toggleBestAllEvent) {
    (new Object[1])[0] = toggleBestAllEvent;
    updateEmptyState();
  }

  @Subscribe
  public void onEmptyStateChanged(BaseEmptyStateChangedEvent stateEvent) {
    (new Object[1])[0] = stateEvent;
    updateEmptyState();
  }

  @Subscribe
  public void onAutoSaveOptionChangedEvent(DeviceSettingEvent autoSaveOptionChangedEvent) {
    // Only ON counts as enabled; every other setting value is treated as off.
    this.autoSaveOption = autoSaveOptionChangedEvent.getSetting() == AutoSaveOption.ON;
    updateEmptyState();
  }

  /** Listens to actions triggered through moments and starts the export when requested. */
  @Subscribe
  public void onMomentActionTriggered(MomentActionEvent momentActionEvent) {
    // Throws IllegalStateException when called off the main thread, because the method starts an
    // activity.
    Preconditions.checkState(Threads.isMainThread());
    // The export action.
    if (momentActionEvent.actionId() == 2131623956) {
      // Action ids other than the one checked above are ignored by this handler.
      Moment moment = momentActionEvent.momentMetadata();
      L.i(TAG, "Requested export for momentId: %s", moment.getMomentId());

      // Analytics are reported before the export screen is launched, tagged with the moment proto
      // and the moment's session id.
      analyticsReporter.report(
          (DeviceState)
              ((ProtoBuilder) DeviceState.DEFAULT_INSTANCE.newBuilderForType())
                  .setMoment(MomentsHomeListener.buildMomentProto(momentActionEvent.momentMetadata()))
                  .build(),
          AnalyticsEvent.APP_EXPORT_MOMENT_LAUNCHED,
          moment.getMomentId().getSessionId());
      Intent intent = momentExportIntentHelper.createExportIntent().setMoment(moment).intent;
      // Started for a result so that onActivityResult can suppress automatic app bar expansion and
      // handle a security failure. The following transition override turns off the launch
      // animation.
      startActivityForResult(intent, REQUEST_CODE_EXPORT);
      overridePendingTransition(0, 0);
    }
  }

  @Subscribe
  public void onPendingTransfer(PendingTransferEvent event) {
    // Zero or negative counts clear the flag. In CONNECTED, the flag chooses between the transfer,
    // throttled or plain connected bar.
    hasPendingTransfer = event.momentCount() > 0;
    refreshState();
  }

  @Subscribe
  public void onLocationCheckCompleted(LocationStatus result) {
    // Both the enabled status and coarse location permission are required. resolveActivityState
    // also checks the permission again before choosing CONNECTED.
    locationOk = result.isEnabled() && locationStatusNotifier.hasCoarseLocationPermission();
    refreshState();
  }

  @Subscribe
  public void onLocationCheckFailure(LocationStatusFailure result) {
    Throwable failure = result.getFailure();
    if (failure instanceof LocationStatusNotifier$ClientConnectionFailedException
        || failure instanceof LocationStatusNotifier$ConfigurationErrorException) {
      // These failures are treated as a successful check.
      locationOk = true;
    } else {
      L.e(TAG, failure, "Location check failed.");
      locationOk = false;
    }
    refreshState();
  }

  @Subscribe
  public void onCollapseAppBarEvent(AppBarEvent collapseAppBarEvent) {
    // Collapses the app bar with animation.
    appBarLayout.setExpanded(false, true);
  }

  @Override
  public void onNewIntent(Intent intent) {
    (new Object[1])[0] = intent;
    // A "preview" action on a relaunch starts the capture preview, the same way it does on first
    // creation.
    launchPreviewIfRequested(intent);
    super.onNewIntent(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The theme is set before setContentView so the inflated layout picks it up. The action bar
    // title is hidden below, leaving toolbar content to the app bar fragments.
    setTheme(2131886314);
    setContentView(2130968675);
    toolbar = (Toolbar) findViewById(2131624205);
    setToolbar(toolbar);
    delegate.getSupportActionBar().setDisplayShowTitleEnabled(false);

    // Setup device state fragment instances.
    loadingFragment = new ConnectionTimeoutFragment();
    scanningFragment = new PendingConnectionFragment();
    inactiveFragment = new InactiveFragment();
    connectedFragment = new ConnectedFragment();
    transferFragment = new TransferFragment();
    capturingFragment = new CapturingFragment();
    capturingFragment.captureState = new HomeActivityHelper(this);
    turnOnBluetoothFragment = new TurnOnBluetoothFragment();
    turnOnBluetoothFragment.callback = new HomePresenter(this);
    turnOnWifiFragment = new TurnOnWifiFragment();
    locationCheckFragment = new LocationCheckFragment();
    locationCheckFragment.locationCheckController = new LocationStatusHelper(this);
    firmwareUpdateFragment = new FirmwareUpdateFragment();
    firmwareUpdateFragment.updateListener = new HomeFirmwareUpdateListener(this);
    securityFailureFragment = new SecurityFailureFragment();
    wifiVpnErrorFragment = new WifiVpnErrorFragment();
    wifiErrorFragment = new WifiErrorFragment();
    throttledFragment = new ThrottledFragment();
    appUpdateFragment = new AppUpdateFragment();
    // The notifier is attached here, before onResume first calls checkLocationSettings.
    locationStatusNotifier.attach(this);
    dialogController = new DialogController();
    lowStorageFragment = new LowStorageFragment();
    // On first creation both container fragments are new and the count starts at 0. Otherwise they
    // are fetched from the FragmentManager under the keys that onSaveInstanceState stored.
    if (savedInstanceState == null) {
      appBarFragment = new AppBarFragment();
      momentsViewFragment = new MomentsViewFragment();
      displayedMomentCount = 0;
    } else {
      appBarFragment = (AppBarFragment) getFragmentManager().getFragment(savedInstanceState,
          APP_BAR_FRAGMENT);
      displayedMomentCount = savedInstanceState.getInt(HOME_DISPLAYED_MOMENT_COUNT);
      momentsViewFragment =
          (MomentsViewFragment) getFragmentManager().getFragment(savedInstanceState,
              MOMENT_VIEW_FRAGMENT);
    }
    // Retained, so the same fragment instances survive configuration changes and are found again
    // on restore.
    appBarFragment.setRetainInstance(true);
    momentsViewFragment.setRetainInstance(true);
    // The toolbar and client are assigned on every create, because a retained fragment would
    // otherwise keep references to views from the destroyed activity.
    appBarFragment.toolbar = toolbar;
    appBarFragment.cameraServiceClient = cameraServiceClient;
    // Replaces whatever occupies the two containers, so a restored fragment is re-added rather
    // than duplicated.
    getFragmentManager().beginTransaction()
        .replace(2131624206, momentsViewFragment)
        .replace(2131624311, appBarFragment).commit();
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    // Offset changes go both to the fragment's orchestrator and to AppBarOffsetListener.
    // appBarLayout stays null until this point, so expandAppBar and onCollapseAppBarEvent depend
    // on it.
    appBarLayout = (AppBarLayout) findViewById(2131624309);
    appBarLayout.addOnOffsetChangedListener(appBarFragment.orchestrator);
    appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this));
    toolbar.setOnClickListener(new HomeActionClickListener(this));
    appBarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new HomeLayoutListener(this));
    // applyAppBarMode reads this view's height as the expanded size.
    appBarHeightView = findViewById(2131624307);
    emptyStateView = (EmptyStateView) findViewById(2131624308);
    // This is the first call that has any effect, because updateEmptyState does nothing while
    // emptyStateView is null.
    updateEmptyState();

    // The initial intent is handled only now that appBarLayout exists for expandAppBar.
    launchPreviewIfRequested(getIntent());
  }

  @Override
  public void onStart() {
    super.onStart();
    L.i(TAG, "onStart()");
    // Every start begins from PENDING_CONNECTION, and resolution derives the real state again from
    // the camera.
    activityState = ScreenState.PENDING_CONNECTION;
    cameraServiceClient.connect(this, new HomeDeviceUpdater(this));
    // The model is started before the listener is added, and onStop undoes these steps in reverse
    // order.
    momentsModel.start();
    momentsModel.addListener(momentsListener);
  }

  @Override
  public void onResume() {
    super.onResume();
    L.i(TAG, "onResume()");
    locationStatusNotifier.checkLocationSettings();
    // The auto-save setting is re-read on every resume, and the empty state is recomputed with it.
    autoSaveOption = settingsManager.getAutoSaveOption() == AutoSaveOption.ON;
    updateEmptyState();
  }

  @Override
  public void onStop() {
    L.i(TAG, "onStop()");
    cameraServiceClient.disconnect(this);
    // With camera null, a later refreshState empties the app bar instead of showing the last
    // camera's state.
    camera = null;
    activeConnectionLostDialog.dismiss();
    hasPendingTransfer = false;

    momentsModel.removeListener(momentsListener);
    momentsModel.stop();
    super.onStop();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Saved under the same keys that onCreate uses to restore them.
    getFragmentManager().putFragment(outState, APP_BAR_FRAGMENT, appBarFragment);
    getFragmentManager().putFragment(outState, MOMENT_VIEW_FRAGMENT, momentsViewFragment);
    outState.putInt(HOME_DISPLAYED_MOMENT_COUNT, displayedMomentCount);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    if (hasFocus) {
      // Drop the window background once the window has focus.
      getWindow().setBackgroundDrawable(null);
    }
  }

  @Override
  protected final void injectComponent(ComponentInterface externalInjector) {
    ((HomeActivityInjector) externalInjector).inject(this);
  }

  /**
   * Updates the activity state based on the list of known camera devices.
   */
  public final void updateCameras(List cameras) {
    // Only the first camera in the list is used; any others are ignored.
    if (cameras.size() > 0) {
      camera = (CameraState3) cameras.get(0);
      refreshState();
    } else if (!alwaysSkipOobeConfig.get()) {
      camera = null;
      L.i(TAG, "No camera configured, returning to OOBE.");
      startActivity((Intent) oobeIntent.get());
      // Transitions are overridden after both the start and the finish, so neither the new screen
      // nor this one animates.
      overridePendingTransition(0, 0);
      finish();
      overridePendingTransition(0, 0);
    }
  }

  /**
   * Callback to refresh the displayed state from component state.
   */
  public final void refreshState() {
    CommonFragment newFragment = null;

    // The app bar auto-expands only on a transition into CAPTURING, not on later refreshes while
    // still capturing. expandAppBar itself skips the expand while launchingPreview is set.
    ScreenState refreshedState = resolveActivityState(activityState);
    if (activityState != refreshedState) {
      L.i(TAG, "Activity State transition %s -> %s", activityState, refreshedState);
      if (refreshedState == ScreenState.CAPTURING) {
        expandAppBar();
      }
    }
    activityState = refreshedState;

    // These three blocking states pin the app bar fully open; every other state allows it to
    // collapse on scroll.
    if (activityState == ScreenState.FIRMWARE_UPDATE_REQUIRED
        || activityState == ScreenState.SECURITY_FAILURE
        || activityState == ScreenState.APP_UPDATE_REQUIRED) {
      applyAppBarMode(ExpandState.FULL);
    } else {
      applyAppBarMode(ExpandState.COLLAPSIBLE);
    }

    if (camera != null) {
      switch (activityState) {
        case PENDING_CONNECTION:
          newFragment = scanningFragment;
          break;
        case CONNECTING:
          newFragment = loadingFragment;
          break;
        case CONNECTED:
          // Low storage takes over only when there is something to store. For example, low storage
          // with 0 displayed moments and no pending transfer still shows the connected bar.
          if (storageUtil.isLowOnStorage() && (displayedMomentCount > 0 || hasPendingTransfer)) {
            newFragment = lowStorageFragment;
          } else if (hasPendingTransfer) {
            // Only the foreground-transfer throttle swaps in the throttled bar. A camera throttled
            // for other reasons still shows the transfer bar.
            if (camera.isThrottled()
                && camera.throttleNames().contains(ThrottleName.THROTTLE_STOP_FOREGROUND_TRANSFER)) {
              newFragment = throttledFragment;
            } else {
              newFragment = transferFragment;
            }
          } else {
            newFragment = connectedFragment;
          }
          break;
        case INACTIVE:
          newFragment = inactiveFragment;
          break;
        case CAPTURING:
          // In CAPTURING only the throttle list is consulted; isThrottled is not checked.
          if (camera.throttleNames().contains(ThrottleName.THROTTLE_STOP_CAPTURE)) {
            newFragment = throttledFragment;
          } else {
            newFragment = capturingFragment;
          }
          break;
        case TURN_ON_BLUETOOTH:
          newFragment = turnOnBluetoothFragment;
          break;
        case TURN_ON_WIFI:
          newFragment = turnOnWifiFragment;
          break;
        case LOCATION:
          newFragment = locationCheckFragment;
          break;
        // Both firmware states share one fragment, but only REQUIRED pins the app bar open.
        case FIRMWARE_UPDATE_AVAILABLE:
        case FIRMWARE_UPDATE_REQUIRED:
          newFragment = firmwareUpdateFragment;
          break;
        case SECURITY_FAILURE:
          newFragment = securityFailureFragment;
          break;
        case WIFI_VPN_ERROR:
          newFragment = wifiVpnErrorFragment;
          break;
        case WIFI_ERROR:
          newFragment = wifiErrorFragment;
          break;
        case APP_UPDATE_REQUIRED:
          newFragment = appUpdateFragment;
          break;
        default:
          // checkState(false) throws IllegalStateException, so an unhandled state fails loudly.
          Preconditions.checkState(false, "Unsupported ActivityState");
          break;
      }
      appBarFragment.showChildFragment(newFragment);
      appBarFragment.applyCameraState(camera);
    } else {
      // Without a camera, the app bar shows no child and its camera-derived state is reset.
      appBarFragment.showChildFragment((CommonFragment) null);
      appBarFragment.resetState();
    }
  }

  /**
   * Steps through the activity states until a stable state is reached.
   */
  private final ScreenState resolveActivityState(ScreenState refreshedState) {
    // Loops at most twice. Only the TURN_ON_BLUETOOTH and TURN_ON_WIFI cases continue, switching
    // to PENDING_CONNECTION, and that case always returns on the next pass. For example,
    // TURN_ON_WIFI with wifi state 3 becomes PENDING_CONNECTION; on the next pass a connected,
    // active camera with no errors, no firmware work and no capture resolves to CONNECTED when
    // location is OK. If the service is not ready, the result is PENDING_CONNECTION whatever the
    // input.
    while (cameraServiceClient.isReady()) {
      // 10 is the Bluetooth adapter's "off" state.
      if (null != camera
          && camera.connectionState() == ConnectionState.DISCONNECTED
          && cameraServiceClient.getBluetoothState() == 10) {
        // The two radio checks come before the switch, so they override whatever state was passed
        // in.
        return ScreenState.TURN_ON_BLUETOOTH;
      } else if (null != camera
          && camera.wifiConnectionState() == WifiConnectionState.DISCONNECTED
          && cameraServiceClient.getWifiState() == 1) {
        // 1 is the "Wi-Fi disabled" state.
        return ScreenState.TURN_ON_WIFI;
      }
      switch (refreshedState) {
        case TURN_ON_BLUETOOTH:
          // Leaves this state only once the client reports connected; otherwise the state stays
          // TURN_ON_BLUETOOTH.
          if (cameraServiceClient.isConnected()) {
            refreshedState = ScreenState.PENDING_CONNECTION;
            continue;
          }
          break;
        case TURN_ON_WIFI:
          // 3 is the "Wi-Fi enabled" state.
          if (cameraServiceClient.getWifiState() == 3) {
            refreshedState = ScreenState.PENDING_CONNECTION;
            continue;
          }
          break;
        case CAPTURING:
        case INACTIVE:
        case CONNECTED:
        case PENDING_CONNECTION:
        case CONNECTING:
        case WIFI_VPN_ERROR:
        case WIFI_ERROR:
        case SECURITY_FAILURE:
        case APP_UPDATE_REQUIRED:
        case LOCATION:
        case FIRMWARE_UPDATE_AVAILABLE:
        case FIRMWARE_UPDATE_REQUIRED:
          // Preconditions below run in priority order, and the first match wins. A firmware update in
          // progress beats everything else, and location is checked last.
          if (null == camera) {
            refreshedState = ScreenState.PENDING_CONNECTION;
          } else if (cameraServiceClient.isReady() && cameraServiceClient.isUpdatingFirmware()) {
            // During a firmware update, the camera's required flag decides which of the two
            // firmware states applies.
            if (camera.isFirmwareUpdateRequired()) {
              refreshedState = ScreenState.FIRMWARE_UPDATE_REQUIRED;
            } else {
              refreshedState = ScreenState.FIRMWARE_UPDATE_AVAILABLE;
            }
          } else if (camera.isAppUpdateRequired()) {
            // With the app update check disabled, the state jumps straight to CONNECTED, skipping
            // the later connection, wifi, capture and location checks.
            if (enableAppUpdateCheck.get()) {
              refreshedState = ScreenState.APP_UPDATE_REQUIRED;
            } else {
              refreshedState = ScreenState.CONNECTED;
            }
          } else if (camera.connectionState() != ConnectionState.CONNECTED) {
            // Reads the field, not the parameter, so SECURITY_FAILURE set by enterSecurityFailure
            // persists while the camera is disconnected. It is left once the connection state
            // becomes CONNECTED and a later branch applies.
            if (activityState == ScreenState.SECURITY_FAILURE) {
              refreshedState = ScreenState.SECURITY_FAILURE;
            } else if (camera.connectionException()
                instanceof GattRemotePeripheral$SidecarDisconnectException) {
              // A sidecar disconnect shows the connecting bar; any other disconnect shows the
              // scanning bar.
              refreshedState = ScreenState.CONNECTING;
            } else {
              refreshedState = ScreenState.PENDING_CONNECTION;
            }
          } else if (!camera.isActiveConnection()
              || camera.wifiException() instanceof DeviceProfile.UserInactiveException) {
            // Inactivity is checked before the VPN and generic wifi errors, so a user-inactive
            // wifi exception never reaches WIFI_ERROR.
            refreshedState = ScreenState.INACTIVE;
          } else if (camera.wifiException() instanceof WifiNetworkManager.VpnConnectedException) {
            refreshedState = ScreenState.WIFI_VPN_ERROR;
          } else if (camera.wifiException() != null) {
            // The cause is handed to the error fragment before it is shown, so the fragment can
            // describe this particular failure.
            wifiErrorFragment.failureCause = camera.wifiException();
            refreshedState = ScreenState.WIFI_ERROR;
          } else if (camera.isFirmwareUpdateRequired()) {
            // A required update outranks capture, while an available update ranks below it, so an
            // optional update never interrupts capturing.
            refreshedState = ScreenState.FIRMWARE_UPDATE_REQUIRED;
          } else if (camera.systemState() == SystemState.CAPTURE) {
            refreshedState = ScreenState.CAPTURING;
          } else if (camera.isFirmwareUpdateAvailable()) {
            refreshedState = ScreenState.FIRMWARE_UPDATE_AVAILABLE;
          } else if (locationOk && locationStatusNotifier.hasCoarseLocationPermission()) {
            refreshedState = ScreenState.CONNECTED;
          } else {
            refreshedState = ScreenState.LOCATION;
          }
          break;
        default:
          Preconditions.checkState(false, "Unsupported ActivityState");
          break;
      }
      return refreshedState;
    }
    return ScreenState.PENDING_CONNECTION;
  }

  /** Configures the app bar layout for collapsible or fixed behavior based on a scroll flag. */
  private final void applyAppBarMode(ExpandState appBarMode) {
    // Collapsible sets the SCROLL bit and fixed clears it, leaving other flags intact. For
    // example, flags 3 become 2 for FULL and return to 3 for COLLAPSIBLE.
    boolean isCollapsible = appBarMode == ExpandState.COLLAPSIBLE;
    CollapsingToolbarLayout collapsingToolbar =
        (CollapsingToolbarLayout) findViewById(2131624310);

    AppBarLayout.LayoutParams toolbarLp =
        (AppBarLayout.LayoutParams) collapsingToolbar.getLayoutParams();
    int scrollFlags = toolbarLp.getScrollFlags();
    toolbarLp.setScrollFlags(
        isCollapsible ? scrollFlags | AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
            : scrollFlags & ~AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);

    // Update the app bar UI state.
    AppBarFragment appBarFragment = this.appBarFragment;
    // getHeight returns 0 before the first layout pass, so a refresh that runs that early passes
    // an expand size of 0.
    int appBarHeightPx = appBarHeightView.getHeight();
    // uiState is rebuilt through its builder rather than mutated, then pushed to the orchestrator
    // that also receives offset changes.
    appBarFragment.uiState = appBarFragment
        .uiState
        .toBuilder()
        .setExpandState(appBarMode)
        .setExpandSize(appBarHeightPx)
        .build();
    appBarFragment.orchestrator.updateState(appBarFragment.uiState);
  }

  /** A tap on the collapsed toolbar expands the app bar and scrolls its content back to the top. */
  public final void handleActionClick() {
    expandAppBar();
    // Posted on the bus inherited from CommonActivity, so any subscriber, such as the moments
    // list, can scroll itself to the top.
    eventBus.post(new ScrollToTopEvent());
  }

  public final void expandAppBar() {
    // Suppressed while launchingPreview is set.
    if (!launchingPreview) {
      appBarLayout.setExpanded(true, true);
    }
  }

  public final void updateEmptyState() {
    // Null until onPostCreate, so bus events that arrive earlier do nothing here.
    if (emptyStateView != null) {
      if (momentsModel.getFilteredMoments().isEmpty()) {
        MomentFilterType currentFilter = momentsModel.getFilter().getType();
        (new Object[1])[0] = currentFilter;
        // Messages are tied to MomentFilterType's declaration order, so reordering that enum
        // changes which message each filter shows. Unknown ordinals log a warning and fall back to
        // NO_MOMENTS.
        switch (currentFilter.ordinal()) {
          case 0:
            emptyStateView.setState(EmptyStateMessage.NO_MOMENTS);
            break;
          case 1:
            if (autoSaveOption) {
              emptyStateView.setState(EmptyStateMessage.AUTO_SAVE_TURNED_ON);
            } else {
              emptyStateView.setState(EmptyStateMessage.NO_BEST_MOMENTS);
            }
            break;
          case 2:
            emptyStateView.setState(EmptyStateMessage.NO_FACE_MOMENTS);
            break;
          case 3:
            emptyStateView.setState(EmptyStateMessage.NO_PET_MOMENTS);
            break;
          case 4:
            emptyStateView.setState(EmptyStateMessage.NO_MANUAL_MOMENTS);
            break;
          case 5:
            emptyStateView.setState(EmptyStateMessage.NO_TIMELAPSE_MOMENTS);
            break;
          default:
            L.w(TAG, "Empty state not implemented for filter type: %s", currentFilter);
            emptyStateView.setState(EmptyStateMessage.NO_MOMENTS);
            break;
        }
        emptyStateView.setVisibility(View.VISIBLE);
      } else {
        emptyStateView.setVisibility(View.GONE);
      }
    }
  }

  private final void enterSecurityFailure() {
    // Writing the field before refreshing lets resolveActivityState keep SECURITY_FAILURE while
    // the camera is disconnected.
    activityState = ScreenState.SECURITY_FAILURE;
    refreshState();
  }

  /**
   * Starts the preview if the Intent has the "preview" action.
   */
  private final void launchPreviewIfRequested(Intent intent) {
    // The action must equal "preview" exactly; a null intent or null action is ignored.
    if (null != intent && (null != intent.getAction() && intent.getAction().equals("preview"))) {
      L.i(TAG, "Launching preview because of Intent.");
      // The flag is cleared first so that the expandAppBar call below is not suppressed.
      launchingPreview = false;
      expandAppBar();
      appBarFragment.startPreview();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == REQUEST_CODE_LOCATION_SETTINGS) {
      // The location result is handled without calling super. State is refreshed before the
      // notifier sees the result.
      refreshState();
      locationStatusNotifier.handleActivityResult(requestCode, resultCode);
    } else {
      super.onActivityResult(requestCode, resultCode, data);
      if (requestCode == REQUEST_CODE_EXPORT) {
        // Blocks automatic expansion right after returning from export. A HomeFlagResetter is
        // posted on the main looper 250 ms later.
        launchingPreview = true;
        mainHandler.postDelayed(new HomeFlagResetter(this), 250);
        if (resultCode == RESULT_EXPORT_SECURITY_FAILURE) {
          enterSecurityFailure();
        }
      }
    }
  }
}
