/*
 * Keeps the settings screen in step with the paired camera. onStart registers for bus events and
 * initializes the camera service with a callback that passes the first paired camera to
 * updateFromCamera. updateFromCamera derives a status for the fragment and, once a connected
 * camera is present, pulls camera preferences through the persister's shared future. Changes to
 * moment rate, antibanding or timelapse push the stored app settings back to the camera, but only
 * while no pull is pending. prefsFuture and syncInProgress are the shared guards, and onStop and
 * resetSyncState clear them. The pull and push result callbacks run on the main executor.
 */
package unnamed;

import com.google.android.apps.cerebra.links.camera.CameraSettingsPersister;
import com.google.android.apps.cerebra.links.camera.CameraSettingsPersister$CameraNotPaired;
import com.google.android.apps.cerebra.links.camera.CameraSettingsPersister$CameraServiceNotBound;
import com.google.android.apps.cerebra.links.permissions.PermissionHelper;
import com.google.android.apps.cerebra.links.settings.SettingsActivity;
import com.google.android.apps.cerebra.links.settings.SettingsFragment;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.common.inject.annotation.MainLooper;

import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

public final class SettingsController
    implements ScrollStateListener, StartObserver, StopObserver {
  public static final String[] storagePermissions = { "android.permission.WRITE_EXTERNAL_STORAGE" };
  public final LowStorageChecker permissionsRequester;
  public final PermissionHelper permissionHelper;
  public final CameraSettingsPersister cameraSettingsPersister;
  public final SettingsStore settingsStore;
  public final ResourceHelper resources;
  private final Executor mainExecutor;
  public SettingsActivity activity;
  private final EventBus eventBus;
  private SettingsFragment settingsFragment;
  public final CameraSettingsStore cameraService;

  /**
   * Field initializers run before the constructor body, so AutoSaveGate receives this controller
   * while the injected fields are still unassigned.
   */
  public final AutoSaveGate autoSaveGate = new AutoSaveGate(this);

  /**
   * Mirrors whether the fragment's preferences are enabled, so setFragment can replay it to a
   * fragment that is attached later.
   */
  private boolean fragmentSyncFlag = false;

  /**
   * Last derived camera status, replayed by setFragment to a fragment attached after the status
   * changed.
   */
  private SettingsCameraStatus uiState = SettingsCameraStatus.defaults();

  /**
   * Non-null while a preference pull is outstanding. The change handlers skip pushing to the
   * camera while it is set, and onStop and resetSyncState clear it.
   */
  public ListenableFuture prefsFuture;
  /**
   * Also blocks a new pull from starting in updateFromCamera. The field is public, and this class
   * only ever clears it.
   */
  public boolean syncInProgress;

  @Inject
  public SettingsController(
      @MainLooper Executor mainExecutor,
      CameraSettingsStore cameraService,
      EventBus eventBus,
      PermissionHelper permissionHelper,
      LowStorageChecker permissionsRequester,
      ResourceHelper resources,
      CameraSettingsPersister cameraSettingsPersister,
      SettingsStore settingsStore) {
    this.mainExecutor = mainExecutor;
    this.cameraService = cameraService;
    this.eventBus = eventBus;
    this.permissionsRequester = permissionsRequester;
    this.permissionHelper = permissionHelper;
    this.resources = resources;
    this.cameraSettingsPersister = cameraSettingsPersister;
    this.settingsStore = settingsStore;
  }

  /**
   * Acts only when no camera remains paired, resetting the status through a null update. A
   * non-empty list does nothing here.
   */
  @Subscribe
  public final void onCameraListChangedEvent(
      CameraListChangedBase cameraListChangedEvent) {
    List cameras =
        cameraService.listPairedCameras();
    if (cameras.size() <= 0) {
      L.i("links.settings.ctrl",
          "Camera unpaired. Unable to sync preferences...");
      updateFromCamera(null);
    }
  }

  /**
   * Reruns the status derivation and pull check on every camera state change.
   */
  @Subscribe
  public final void onCameraChangedEvent(
      CameraStateWrapper cameraStateWrapper) {
    updateFromCamera(cameraStateWrapper.getState());
  }

  /**
   * This handler and the two below push stored settings only when prefsFuture is null, so no push
   * starts while a pull is outstanding.
   */
  @Subscribe
  public final void onMomentRateChangedEvent(
      MomentRateEvent momentRateChangedEvent) {
    if (prefsFuture == null) {
      pushSettingsToCamera();
      return;
    }
  }

  @Subscribe
  public final void onAntibandingOptionChangedEvent(
      AntibandingOptionEvent antibandingOptionChangedEvent) {
    if (prefsFuture == null) {
      pushSettingsToCamera();
    }
  }

  @Subscribe
  public final void onTimelapseOptionChangedEvent(
      TimelapseOptionEvent timelapseOptionChangedEvent) {
    if (prefsFuture == null) {
      pushSettingsToCamera();
    }
  }

  /**
   * Disables preferences and resets the status to defaults, then initializes the camera service
   * with a callback that syncs from the first paired camera.
   */
  @Override
  public final void onStart() {
    eventBus.register(this);
    setFragmentSyncFlag(false);
    setUiState(SettingsCameraStatus.defaults());
    cameraService.initializeWithCallback(activity,
        new CameraSyncRunnable(this));
  }

  /**
   * Unregisters from the bus and clears both pull guards, so a pull left unfinished does not stop
   * the next onStart from starting a new one.
   */
  @Override
  public final void onStop() {
    eventBus.unregister(this);
    cameraService.initialize(activity);
    syncInProgress = false;
    prefsFuture = null;
  }

  /**
   * Replays the cached status and enabled flag into a newly attached fragment. Passing null
   * detaches it, and later updates then only change the cached values.
   */
  public final void setFragment(SettingsFragment settingsFragment) {
    this.settingsFragment = settingsFragment;
    if (settingsFragment != null) {
      settingsFragment.updateDeviceState(uiState);
      settingsFragment.setPreferencesEnabled(fragmentSyncFlag);
    }
  }

  /**
   * A null state yields the default status. Otherwise connected means CONNECTED, and capturing is
   * true for CAPTURE or EXIT_CAPTURE. For example, a connected camera in EXIT_CAPTURE gives
   * CameraStatus(true, true, active, true).
   */
  final void updateFromCamera(CameraState3 cameraState) {
    SettingsCameraStatus uiState;
    boolean hasCamera = true;
    boolean isCapturing = true;
    if (cameraState == null) {
      uiState = SettingsCameraStatus.defaults();
    } else {
      ConnectionState connectionState = cameraState.connectionState();
      boolean isConnected = connectionState == ConnectionState.CONNECTED;
      boolean isActiveConnection = cameraState.isActiveConnection();
      SystemState systemState = cameraState.systemState();
      // isCapturing starts true and is cleared only when the state is neither CAPTURE nor
      // EXIT_CAPTURE.
      if (!(systemState == SystemState.CAPTURE)) {
        systemState = cameraState.systemState();
        if (!(systemState == SystemState.EXIT_CAPTURE)) {
          isCapturing = false;
        }
      }
      uiState = new CameraStatus(hasCamera, isConnected, isActiveConnection, isCapturing);
    }
    setUiState(uiState);
    // A pull starts only for a present, connected camera with no pull outstanding. Any other
    // status resets the guards and disables preferences.
    if (uiState.hasCamera() && uiState.isConnected()) {
      if (prefsFuture == null && !syncInProgress) {
        CameraSettingsPersister persister = cameraSettingsPersister;
        // The persister's pendingFuture is read and set only on the main thread, so overlapping
        // callers share one pull.
        CameraSettingsPersister.assertMainThread();
        SettableFuture future;
        // Reuses an outstanding pull instead of attaching a second callback to the persister's
        // sync future.
        if (persister.pendingFuture != null) {
          future = persister.pendingFuture;
        } else {
          SettableFuture settableFuture = SettableFuture.create();
          persister.pendingFuture = settableFuture;
          ListenableFuture cameraFuture =
              persister.syncFuture;
          PairedCameraCallback callback =
              new PairedCameraCallback(persister, settableFuture);
          // With a direct executor, PairedCameraCallback runs on whichever thread completes
          // syncFuture, and it is given settableFuture.
          Executor executor = MoreExecutors.directExecutor();
          Futures.addCallback(cameraFuture, callback, executor);
          future = settableFuture;
        }
        prefsFuture = future;
        // Results are handled on the main executor by CameraPrefsPullCallback, which holds this
        // controller.
        Futures.addCallback(prefsFuture,
            new CameraPrefsPullCallback(this),
            mainExecutor);
      }
    } else {
      resetSyncState();
    }
  }

  /**
   * Builds camera settings from the stored app settings, stores them on the persister, then sends
   * them to the first paired camera, with the result handled by CameraPrefSetCallback on the main
   * executor. Every mapping goes by enum ordinal, so reordering an option enum changes what is
   * sent.
   */
  private final void pushSettingsToCamera() {
    CameraSettingsPersister persister = cameraSettingsPersister;
    CameraSettings2 base = persister.getSettings();
    CameraSettingsBuilder settings = base.toBuilder();
    // Ordinals 0, 1 and 2 map to LOW, MEDIUM and HIGH. Any other ordinal fails checkState with
    // IllegalStateException.
    switch (settingsStore.getCaptureRate().ordinal()) {
      case 0:
        settings.setMomentRate(MomentRate.LOW);
        break;
      case 1:
        settings.setMomentRate(MomentRate.MEDIUM);
        break;
      case 2:
        settings.setMomentRate(MomentRate.HIGH);
        break;
      default:
        Preconditions.checkState(
          false, "Unrecognized moment rate option");
        break;
    }
    // Ordinal 0 maps to 60 Hz and ordinal 1 to 50 Hz.
    switch (settingsStore.getAntibanding().ordinal()) {
      case 0:
        settings.setAntibanding(Antibanding.HERTZ_60);
        break;
      case 1:
        settings.setAntibanding(Antibanding.HERTZ_50);
        break;
      default:
        Preconditions.checkState(
          false, "Unrecognized antibanding option");
        break;
    }
    // There is no default branch. An unmatched ordinal leaves timelapse as copied from the
    // persister's current settings by toBuilder.
    switch (settingsStore.getTimelapse().ordinal()) {
      case 0:
        settings.setTimelapse(TimelapseSetting.OFF);
        break;
      case 1:
        settings.setTimelapse(TimelapseSetting.ON);
        break;
    }
    CameraSettingsPersister persister2 = cameraSettingsPersister;
    CameraSettings2 built = settings.build();
    // ensureReady runs before the persister's settings are replaced. A null build result throws
    // NullPointerException from checkNotNull.
    persister2.ensureReady();
    Preconditions.checkNotNull(built, "Cannot set null camera settings.");
    persister2.settings = built;
    CameraSettingsPersister persister3 = cameraSettingsPersister;
    CameraSettingsPersister.assertMainThread();
    persister3.ensureReady();
    ListenableFuture future;
    // Both failure cases, an unbound service or no paired camera, become failed futures rather
    // than thrown exceptions, so the same callback reports them.
    if (!persister3.settingsStore.isBound()) {
      L.e("links.camera.persister",
          "Cannot get preferences without bound service");
      future =
          Futures.immediateFailedFuture(new CameraSettingsPersister$CameraServiceNotBound());
    } else {
      List list = persister3.settingsStore.listPairedCameras();
      if (list.isEmpty()) {
        L.e("links.camera.persister",
            "Cannot get preferences without paired camera.");
        future =
            Futures.immediateFailedFuture(new CameraSettingsPersister$CameraNotPaired());
      } else {
        Object[] logArgs = { persister3.settings };
        // Only the first paired camera receives the settings.
        CameraState3 camera = (CameraState3)list.get(0);
        CameraSettings2 preferences = persister3.settings;
        // A second translation, from the persister's settings to the camera-side message, again by
        // ordinal.
        ProtoBuilder settingsBuilder = (ProtoBuilder) CameraSettings4.DEFAULT_INSTANCE.newBuilderForType();
        switch (preferences.momentRate().ordinal()) {
          case 0:
            settingsBuilder.a(MomentRateSetting.MOMENT_RATE_LOW);
            break;
          case 1:
            settingsBuilder.a(MomentRateSetting.MOMENT_RATE_MEDIUM);
            break;
          case 2:
            settingsBuilder.a(MomentRateSetting.MOMENT_RATE_HIGH);
            break;
          default:
            Preconditions.checkState(
              false, "Unrecognized moment rate option");
            break;
        }
        switch (preferences.antibanding().ordinal()) {
          case 0:
            settingsBuilder.a(Frequency.FREQUENCY_60HZ);
            break;
          case 1:
            settingsBuilder.a(Frequency.FREQUENCY_50HZ);
            break;
          default:
            Preconditions.checkState(
              false, "Unrecognized antibanding option");
            break;
        }
        switch (preferences.timelapse().ordinal()) {
          case 0:
            settingsBuilder.a(Setting.SETTING_ON);
            break;
          case 1:
            settingsBuilder.a(Setting.SETTING_OFF);
            break;
        }
        CameraSettings4 cameraSettings = (CameraSettings4)settingsBuilder.g();
        future = persister3.settingsStore.setCameraSettings(camera.deviceAddress(), cameraSettings);
      }
    }
    Futures.addCallback(future, new CameraPrefSetCallback(this), mainExecutor);
  }

  /**
   * Drops the reference to any outstanding pull, so a later connection starts a new one, and
   * disables preferences.
   */
  final void resetSyncState() {
    prefsFuture = null;
    syncInProgress = false;
    setFragmentSyncFlag(false);
  }

  /**
   * Caches the flag and forwards it to the fragment when one is attached.
   */
  final void setFragmentSyncFlag(boolean fragmentSyncFlag) {
    this.fragmentSyncFlag = fragmentSyncFlag;
    if (settingsFragment != null) {
      settingsFragment.setPreferencesEnabled(fragmentSyncFlag);
    }
  }

  /**
   * Caches the status and forwards it to the fragment when one is attached.
   */
  private final void setUiState(SettingsCameraStatus uiState) {
    this.uiState = uiState;
    if (settingsFragment != null) {
      settingsFragment.updateDeviceState(uiState);
    }
  }
}
