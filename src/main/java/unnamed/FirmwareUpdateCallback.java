/*
 * Passes events from an inner FirmwareUpdater upload back to the BluetoothFirmwareUpdater that
 * owns it. It forwards progress to the outer listener and moves the outer update into its
 * reboot-wait or failed state.
 */
package unnamed;

import com.google.android.apps.cerebra.links.camera.firmware.BluetoothFirmwareUpdater;
import com.google.android.apps.cerebra.links.shared.log.L;

final class FirmwareUpdateCallback implements FirmwareUpdateListener {
  private final BluetoothFirmwareUpdater updater;

  FirmwareUpdateCallback(
      BluetoothFirmwareUpdater updater) {
    this.updater = updater;
  }

  @Override
  public final void onStarted() {
    L.i("links.firmware", "FirmwareUpdater started.");
  }

  @Override
  public final void onProgress(int i) {
    L.i("links.firmware", "FirmwareUpdater progress.");
    this.updater.listener.onProgress(i);
  }

  /**
   * On success it clears the upload slot and releases the lens-clear hold. It then posts a 240000
   * ms (four-minute) reboot watchdog and sets awaitingReconnect, which the watchdog's state check
   * requires, and reports progress step 5.
   */
  @Override
  public final void onSucceeded() {
    L.i("links.firmware", "FirmwareUpdater succeeded.");
    this.updater.uploader = null;
    BluetoothFirmwareUpdater updater = this.updater;
    updater.releaseLensClear();
    // Fail the update if the camera does not come back after rebooting.
    updater.handler.postDelayed(updater.rebootTimeoutTask, 240000L);
    updater.awaitingReconnect = true;
    updater.listener.onProgress(5);
  }

  /**
   * On failure it clears the upload slot and releases the lens-clear hold, then passes the
   * original exception to fail.
   */
  @Override
  public final void onFailed(Exception exc) {
    L.i("links.firmware", "FirmwareUpdater failed.");
    this.updater.uploader = null;
    BluetoothFirmwareUpdater updater = this.updater;
    updater.releaseLensClear();
    updater.fail(exc);
  }
}
