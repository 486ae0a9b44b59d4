/*
 * Decides which setup screen to show and tells an OobeScreenNavigator whenever that changes.
 * advance walks a chain of screens from a starting point and steps forward while each condition is
 * already met, such as terms accepted, location checked and available, camera client ready, a
 * paired camera present, or email opt-in done. It stops at the first screen that still needs the
 * user, which setState publishes. The walk reads flags that other callbacks keep current: location
 * results, Wi-Fi and Bluetooth changes, and public restart, opt-in and face-import flags. onStart
 * registers with the EventBus and onStop unregisters, so the @Subscribe handlers run only between
 * those two calls.
 */
package com.google.android.apps.cerebra.links.oobe;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;

import com.google.android.apps.cerebra.links.compliance.GeofenceChecker;
import com.google.android.apps.cerebra.links.location.LocationStatusNotifier;
import com.google.android.apps.cerebra.links.location.LocationStatusNotifier$ClientConnectionFailedException;
import com.google.android.apps.cerebra.links.location.LocationStatusNotifier$ConfigurationErrorException;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.common.inject.annotation.ApplicationContext;
import com.google.android.apps.common.inject.annotation.MainLooper;

import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.AnalyticsEvent;
import unnamed.AnalyticsReporter;
import unnamed.BluetoothAdapterStateEvent;
import unnamed.BooleanConfig;
import unnamed.CameraSettingsStore;
import unnamed.CameraState3;
import unnamed.ComplianceCheckCallback2;
import unnamed.Constants;
import unnamed.DeviceState;
import unnamed.ResumeObserver;
import unnamed.LocationCheckStartedEvent;
import unnamed.LocationStatus;
import unnamed.LocationStatusFailure;
import unnamed.OobeScreen;
import unnamed.OobeScreenNavigator;
import unnamed.OptInEmailStore;
import unnamed.ScrollStateListener;
import unnamed.SplashStartRunnable;
import unnamed.StopObserver;
import unnamed.StartObserver;
import unnamed.WifiManagerStateEvent;
import unnamed.WifiStateMonitor;
import unnamed.ProtoBuilder;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;
import com.google.common.util.concurrent.Futures;

public class OobeStateManager implements StartObserver, ResumeObserver, StopObserver,
    ScrollStateListener {

  @Inject public OptInEmailStore emailRegistrationModel;

  public @Inject AnalyticsReporter analyticsReporter;
  public @Inject GeofenceChecker geofenceChecker;
  public @Inject LocationStatusNotifier locationStatusNotifier;
  public @Inject WifiStateMonitor wifiStateMonitor;
  @Inject public EventBus eventBus;
  /**
   * Set by the constructor rather than by field injection, so it is present before any lifecycle
   * call.
   */
  public CameraSettingsStore cameraServiceClient;

  @Inject @MainLooper public Executor mainExecutor;
  @Inject @Named("enableFamiliarFaceImport") public BooleanConfig enableFamiliarFaceImport;
  @Inject @Named("skipFamiliarFaceImportInOobe") public BooleanConfig skipFamiliarFaceImportInOobe;

  /**
   * The screen last published by setState; it is SPLASH until something changes it.
   */
  public OobeScreen state = OobeScreen.SPLASH;
  public OobeScreenNavigator stateListener;
  private Context context;
  /**
   * True from a LocationCheckStartedEvent until the next result or failure; while it is set,
   * advance halts in the ordinal 2 and 3 cases.
   */
  private boolean locationCheckInProgress;
  /**
   * Set from the last check: true when location is enabled and the coarse permission is held, and
   * also true after a client-connection or configuration failure.
   */
  private boolean locationAvailable;
  public SharedPreferences preferences;
  public boolean restartRequested;
  public boolean emailOptInRequested;
  /**
   * Both face-import flags are rewritten in the ordinal 3 case and read in the ordinal 8 case.
   */
  public boolean familiarFaceImportDisabled = false;
  public boolean familiarFaceImportRequested = false;

  @Inject
  public OobeStateManager(@ApplicationContext Context context,
      SharedPreferences preferences,
      CameraSettingsStore cameraServiceClient) {
    this.context = context;
    this.preferences = preferences;
    this.cameraServiceClient = cameraServiceClient;
  }

  @Override
  public final void onStart() {
    // Registering first means bus events raised while the client initializes already reach this
    // object.
    eventBus.register(this);
    cameraServiceClient.initializeWithCallback(
        context,
        new SplashStartRunnable(this));
  }

  @Override
  public final void onResume() {
    // Each resume starts a fresh location check, and its outcome arrives through the @Subscribe
    // handlers below.
    locationStatusNotifier.checkLocationSettings();
  }

  @Override
  public final void onStop() {
    eventBus.unregister(this);
    cameraServiceClient.initialize(context);
  }

  @Subscribe
  public void onLocationCheckStarted(LocationCheckStartedEvent status) {
    locationCheckInProgress = true;
  }

  @Subscribe
  public void onLocationCheckCompleted(LocationStatus status) {
    locationCheckInProgress = false;

    locationAvailable = status.isEnabled() &&
        locationStatusNotifier.hasCoarseLocationPermission();

    // Re-walks the whole chain from SPLASH so the new location result can move the screen; while
    // the screen is SPLASH, nothing is re-evaluated here.
    if (state != OobeScreen.SPLASH) {
      advance(OobeScreen.SPLASH);
    }
  }

  @Subscribe
  public void onLocationCheckFailure(LocationStatusFailure status) {
    locationCheckInProgress = false;

    Throwable exception = status.getFailure();
    if (exception instanceof LocationStatusNotifier$ClientConnectionFailedException
        || exception instanceof LocationStatusNotifier$ConfigurationErrorException) {
      // These two failure kinds count as location available. This handler only updates the flags
      // and does not call advance, so the next walk sees the change.
      locationAvailable = true;
    } else {
      L.e("links.oobe", exception, "Location check failed.");
      locationAvailable = false;
    }
  }

  @Subscribe
  public void onWifiManagerStateChanged(WifiManagerStateEvent unused) {
    if (cameraServiceClient != null
        && cameraServiceClient.isReady()
        && (state == OobeScreen.CONNECT
        || state == OobeScreen.UPDATE
        || state == OobeScreen.FACE_IMPORT
        || state == OobeScreen.EMAIL_OPTIN)) {
      // The handler acts only when the client is ready and the screen is one of the four listed. A
      // disabled Wi-Fi state jumps straight to WIFI_ERROR, and any other Wi-Fi state re-walks the
      // chain from SPLASH.
      if (wifiStateMonitor.wifiManager.getWifiState() == WifiManager.WIFI_STATE_DISABLED) {
        setState(OobeScreen.WIFI_ERROR);
      } else {
        advance(OobeScreen.SPLASH);
      }
    }
  }

  @Subscribe
  public void onBluetoothAdapterStateChanged(BluetoothAdapterStateEvent unused) {
    if (cameraServiceClient != null
        && cameraServiceClient.isReady()
        && (state == OobeScreen.CONNECT || state == OobeScreen.UPDATE
        || state == OobeScreen.FACE_IMPORT
        || state == OobeScreen.BLUETOOTH_ERROR)) {
      // BLUETOOTH_ERROR is in the gate so the screen can leave the error when the value equals
      // STATE_ON; values other than STATE_ON and STATE_OFF change nothing.
      if (cameraServiceClient.getVersion() == BluetoothAdapter.STATE_ON) {
        advance(OobeScreen.SPLASH);
      } else if (cameraServiceClient.getVersion() == BluetoothAdapter.STATE_OFF) {
        setState(OobeScreen.BLUETOOTH_ERROR);
      }
    }
  }

  public final void resumeCurrentState() {
    // Re-evaluates from the current screen instead of from SPLASH, so earlier steps are not
    // checked again.
    advance(state);
  }

  public final void setState(OobeScreen newState) {
    Object[] logArgs = {state, newState};

    // The navigator is told only on a real change, so walks that end on the same screen do
    // nothing; stateListener must be set before the first change.
    if (state != newState) {
      state = newState;
      stateListener.showScreen(newState);
    }
  }

  private final boolean isAccountReady() {
    return (cameraServiceClient != null && cameraServiceClient.isReady()
        && cameraServiceClient.isConnected());
  }

  private final boolean hasAccount() {
    if (cameraServiceClient == null || !cameraServiceClient.isReady()) {
      return false;
    }

    List<CameraState3> pairedCameras = cameraServiceClient.listPairedCameras();
    // Only the first paired camera is examined, and an empty list gives false.
    return !pairedCameras.isEmpty() && pairedCameras.get(0).isActiveConnection();
  }

  private final boolean isFamiliarFaceImportEnabled() {
    return enableFamiliarFaceImport.get() && !skipFamiliarFaceImportInOobe.get();
  }

  /**
   * Update the OOBE screen based on state.
   */
  public final void advance(OobeScreen afterState) {
    // This local shadows the field; the field changes only through setState at the end of the
    // walk.
    OobeScreen state = afterState;
    // Each continue jumps to another case. The loop ends when a case's condition fails, which
    // breaks to setState, or at the return in the ordinal 6 or 8 case.
    while (true) {
      L.i("links.oobe", "Determining next state from: %s", state);
      // Cases follow the declaration order of OobeScreen.
      switch (state.ordinal()) {
        case 0:
          state = OobeScreen.TERMS;
          continue;
        case 1:
          // The terms_and_privacy_accepted preference defaults to false, so a fresh install stops
          // here.
          if (preferences.getBoolean("terms_and_privacy_accepted", false)) {
            state = OobeScreen.PERMISSION_PENDING;
            continue;
          }
          break;
        case 2:
          if (!locationCheckInProgress) {
            state = OobeScreen.PERMISSION;
            continue;
          }
          break;
        case 3:
          // The client must be ready and connected, no location check may be running, and location
          // must be available; otherwise the walk stops here.
          if (isAccountReady() && !locationCheckInProgress && locationAvailable) {
            if (!isFamiliarFaceImportEnabled()) {
              // Skip compliance check & face import
              familiarFaceImportDisabled = true;
              familiarFaceImportRequested = false;
            } else {
              // Reports a compliance-check-started event with a default DeviceState, then starts
              // the geofence check asynchronously. Its callback runs on mainExecutor, while the
              // walk moves on to CONNECT without waiting.
              DeviceState deviceState = (DeviceState) ((ProtoBuilder) DeviceState.DEFAULT_INSTANCE
                  .newBuilderForType()).g();
              analyticsReporter.reportEvent(deviceState,
                  AnalyticsEvent.APP_OOBE_FAMILIAR_FACES_COMPLIANCE_CHECK_STARTED, null);
              Futures.addCallback(
                  geofenceChecker.checkCompliance(),
                  new ComplianceCheckCallback2(this),
                  mainExecutor);
            }
            state = OobeScreen.CONNECT;
            continue;
          }
          break;
        case 4:
          if (isAccountReady()) {
            state = OobeScreen.PERMISSION_PENDING;
            continue;
          }
          break;
        case 5:
          if (cameraServiceClient != null && cameraServiceClient.isReady()
              && cameraServiceClient.hasPendingWork()) {
            state = OobeScreen.PERMISSION_PENDING;
            continue;
          }
          break;
        case 6:
          // A pending restart is consumed once: the flag is cleared and the screen goes straight
          // to SPLASH, skipping the rest of the chain.
          if (restartRequested) {
            restartRequested = false;
            setState(OobeScreen.SPLASH);
            return;
          }
          break;
        case 7:
          if (hasAccount()) {
            state = OobeScreen.UPDATE;
            continue;
          }
          break;
        case 8:
          // hasAccount() runs first and returns false for an empty list, so get(0) is reached only
          // after it found a camera. The client must also not report active, and that camera must
          // need no firmware update.
          if (hasAccount() && !cameraServiceClient.isActive()
              && !((CameraState3) cameraServiceClient.listPairedCameras()
              .get(0)).isFirmwareUpdateRequired()) {
            // Face import follows only when the compliance check allowed it.
            boolean shouldImport = false;
            // When import is enabled, SKIPPED_BY_COMPLIANCE is reported if
            // familiarFaceImportDisabled is set and no import was requested, and
            // SKIPPED_BY_INCOMPLETE_COMPLIANCE is reported if that flag is not set. The import
            // happens only when familiarFaceImportRequested is true.
            if (isFamiliarFaceImportEnabled()) {
              if (familiarFaceImportDisabled) {
                if (!familiarFaceImportRequested) {
                  DeviceState deviceState = (DeviceState) ((ProtoBuilder) DeviceState.DEFAULT_INSTANCE
                      .newBuilderForType()).g();
                  analyticsReporter.reportEvent(deviceState,
                      AnalyticsEvent.APP_OOBE_FAMILIAR_FACES_SKIPPED_BY_COMPLIANCE, null);
                }
              } else {
                DeviceState deviceState = (DeviceState) ((ProtoBuilder) DeviceState.DEFAULT_INSTANCE
                    .newBuilderForType()).g();
                analyticsReporter.reportEvent(deviceState,
                    AnalyticsEvent.APP_OOBE_FAMILIAR_FACES_SKIPPED_BY_INCOMPLETE_COMPLIANCE,
                    null);
              }
              shouldImport = familiarFaceImportRequested;
            }
            if (shouldImport) {
              state = OobeScreen.FACE_IMPORT;
              // FACE_IMPORT is handed to a new advance call instead of continuing this loop, and
              // this call returns when that one does.
              advance(state);
              return;
            }
            state = OobeScreen.EMAIL_OPTIN;
            continue;
          }
          break;
        case 9:
          if (emailOptInRequested) {
            state = OobeScreen.EMAIL_OPTIN;
            continue;
          }
          break;
        case 10:
          // Reads email_opt_in_complete, default false, from the opt-in store's own preferences
          // rather than from this class's preferences.
          if (emailRegistrationModel.preferences.getBoolean("email_opt_in_complete", false)) {
            state = OobeScreen.FINISH;
            continue;
          }
          break;
        case 11:
          // Ordinal 11 is terminal and is published as it is.
          break;
        default:
          // checkState(false, ...) throws IllegalStateException, so an unknown ordinal never
          // reaches setState.
          Preconditions.checkState(false, "Unsupported ActivityState");
          break;
      }
      setState(state);
      return;
    }
  }
}
