/*
 * After camera preferences are pulled, copies the persisted settings into the controller's
 * settings store by mapping each enum's ordinal to the matching option. It then marks a sync as in
 * progress. A failed pull is logged and resets the sync state instead.
 */
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.FutureCallback;

final class CameraPrefsPullCallback implements FutureCallback<Object> {
  private final SettingsController controller;

  CameraPrefsPullCallback(SettingsController controller) {
    this.controller = controller;
  }

  @Override
  public final void onFailure(Throwable t) {
    L.e("links.settings.ctrl", t, "Pulling camera preferences failed.");
    controller.resetSyncState();
  }

  @Override
  public final void onSuccess(Object result) {
    CameraSettings2 settings = controller.cameraSettingsPersister.getSettings();
    // Mapping follows declaration order: ordinal 0 gives LOW, 1 gives MEDIUM and 2 gives HIGH. Any
    // other ordinal throws IllegalStateException, and the settings after it are not copied.
    switch (settings.getCaptureRate().ordinal()) {
      case 0:
        controller.settingsStore.setCaptureRate(CaptureRateOption.LOW);
        break;
      case 1:
        controller.settingsStore.setCaptureRate(CaptureRateOption.MEDIUM);
        break;
      case 2:
        controller.settingsStore.setCaptureRate(CaptureRateOption.HIGH);
        break;
      default:
        Preconditions.checkState(false, "Unrecognized moment rate option");
        break;
    }
    switch (settings.getAntibanding().ordinal()) {
      case 0:
        controller.settingsStore.setAntibanding(AntibandingOption.HERTZ_60);
        break;
      case 1:
        controller.settingsStore.setAntibanding(AntibandingOption.HERTZ_50);
        break;
      default:
        Preconditions.checkState(false, "Unrecognized antibanding option.");
        break;
    }
    switch (settings.getMultiPairing().ordinal()) {
      case 0:
        controller.settingsStore.setMultiPairing(MultiPairingOption.ON);
        break;
      case 1:
        controller.settingsStore.setMultiPairing(MultiPairingOption.OFF);
        break;
      default:
        Preconditions.checkState(false, "Unrecognized multi-pairing option");
        break;
    }
    // Unlike the switches above, this one has no default, so an unknown timelapse ordinal leaves
    // the stored value unchanged.
    switch (settings.getTimelapse().ordinal()) {
      case 0:
        controller.settingsStore.setTimelapse(TimelapseOption.ON);
        break;
      case 1:
        controller.settingsStore.setTimelapse(TimelapseOption.OFF);
        break;
    }
    SettingsController settingsController = controller;
    // These flags change only after every option is stored, so the fragment flag is raised on
    // complete data.
    settingsController.prefsFuture = null;
    settingsController.syncInProgress = true;
    settingsController.setFragmentSyncFlag(true);
  }
}
