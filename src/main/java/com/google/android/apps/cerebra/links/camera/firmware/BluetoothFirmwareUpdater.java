package com.google.android.apps.cerebra.links.camera.firmware;

import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.cerebra.links.shared.log.L;

import java.io.IOException;

import unnamed.BluetoothState;
import unnamed.ResponseCallback;
import unnamed.DeviceSettingsState;
import unnamed.FirmwareRebootWatchdog;
import unnamed.FirmwareSource;
import unnamed.FirmwareUpdateListener;
import unnamed.FirmwareVersion;
import unnamed.FrameTiming;
import unnamed.PairedDevice;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;

/**
 * Updater for camera firmware. Uploads new firmware to a camera and then applies it.
 */
public final class BluetoothFirmwareUpdater {
  /**
   * Passed to fail when the camera reconnects but the version check below does not count the
   * update as applied.
   */
  public static class UpdateNotAppliedException extends Exception {
  }

  /**
   * The event bus this updater is registered with.
   */
  public final EventBus eventBus;

  /**
   * Retrieves the firmware we'll deploy.
   */
  public final FirmwareSource imageProvider;

  /**
   * The camera we'll deploy firmware onto.
   */
  public final PairedDevice camera;

  /**
   * The updater.
   */
  public FirmwareUpdater uploader;

  /**
   * Listener to provide callbacks from the updater.
   */
  public final FirmwareUpdateListener listener;

  /**
   * Handler to run things on the UI thread.
   */
  public final Handler handler;

  /**
   * fail and resetState only act while this is true, so the listener hears of at most one
   * outcome per run.
   */
  public boolean running;

  /**
   * True while the reboot watchdog is posted; onEvent ignores reconnects unless this is set.
   */
  public boolean awaitingReconnect;

  public final Runnable rebootTimeoutTask = new FirmwareRebootWatchdog(this);

  /**
   * Lets releaseLensClear call camera.releaseNetwork at most once per request.
   */
  public boolean clearRequested;

  public BluetoothFirmwareUpdater(EventBus eventBus, FirmwareSource imageProvider,
      PairedDevice camera, FirmwareUpdateListener listener) {
    this.eventBus = eventBus;
    this.imageProvider = imageProvider;
    this.camera = camera;
    this.listener = listener;

    // Prepare to run things on the UI thread.
    this.handler = new Handler(Looper.getMainLooper());
  }

  /**
   * Acts only on a CONNECTED state for this same camera object (reference comparison), and only
   * while awaiting a reconnect.
   */
  @Subscribe
  public final void onEvent(DeviceSettingsState event) {
    if (awaitingReconnect
        && event.getDevice() == camera
        && event.getSettings() == BluetoothState.CONNECTED) {
      L.i("links.firmware", "Camera has reconnected.");

      // Cancel the reboot watchdog task.
      handler.removeCallbacks(rebootTimeoutTask);
      // Cleared before anything can fail, so a fail below does not cancel the watchdog a
      // second time.
      awaitingReconnect = false;

      FrameTiming latestVersion;
      try {
        // The manifest is read again here; if it cannot be read, the update ends as invalid local
        // firmware.
        latestVersion = imageProvider.readInfo();
      } catch (IOException e) {
        L.e("links.firmware", e, "Exception reading latest firmware version");
        fail(new FirmwareUpdater.UpdateLocalFirmwareInvalidException());
        return;
      }

      // The long version fields are narrowed to int; values beyond the int range wrap.
      FirmwareVersion fwv = FirmwareVersion.create(
          (int) latestVersion.startTime,
          (int) latestVersion.captureTime,
          (int) latestVersion.encodeTime,
          (int) latestVersion.presentTime);

      // Determine if the update succeeded - the camera should be running a newer version now.
      if (camera.firmwareVersion == null
              || fwv.isAtLeast(camera.firmwareVersion)) {
        // A camera that reports no version counts as a failed update, not a success.
        fail(new UpdateNotAppliedException());
        return;
      }

      // The update is done; stop tracking it.
      resetState();

      // running is already false and the bus registration is dropped, so a later fail
      // reports nothing.
      L.i("links.firmware", "Update succeeded. Requesting lens clear update required.");

      // TODO refactor this.
      event.getDevice().deviceProfile.sendBooleanSetting(false, (ResponseCallback) null);

      // Notify listener of success.
      listener.onSucceeded();
    }
  }

  /**
   * Always logs, but resets and notifies only while running, so repeated failures reach the
   * listener once.
   */
  public final void fail(final Exception e) {
    L.w("links.firmware", e, "BluetoothFirmwareUpdater::fail");
    if (running) {
      resetState();
      listener.onFailed(e);
    }
  }

  public final void releaseLensClear() {
    if (clearRequested) {
      camera.releaseNetwork();
      clearRequested = false;
    }
  }

  /**
   * Has no effect when not running, so it may be called more than once. Stops the watchdog and the
   * upload before the bus registration is dropped.
   */
  private final void resetState() {
    if (running) {
      if (awaitingReconnect) {
        // Cancel the reboot watchdog task.
        handler.removeCallbacks(rebootTimeoutTask);
        awaitingReconnect = false;
      }

      if (uploader != null) {
        uploader.cancelUpload();
        uploader = null;
      }

      releaseLensClear();

      running = false;

      // TODO this module probably should not be unregistering itself.
      eventBus.unregister(this);
    }
  }

  public static class UpdateRebootTimeoutException extends Exception {}

  public static class UpdateInsufficientBatteryException extends Exception {}
}
