/*
 * Timeout task that fails a BluetoothFirmwareUpdater with UpdateRebootTimeoutException if the
 * camera has not rebooted and reconnected in time.
 */
package unnamed;

import com.google.android.apps.cerebra.links.camera.firmware.BluetoothFirmwareUpdater;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.base.Preconditions;

public final class FirmwareRebootWatchdog implements Runnable {
  private final BluetoothFirmwareUpdater updater;

  public FirmwareRebootWatchdog(
      BluetoothFirmwareUpdater updater) {
    this.updater = updater;
  }

  @Override
  public void run() {
    BluetoothFirmwareUpdater updater = this.updater;
    // These checks throw IllegalStateException if the updater has stopped or is no longer awaiting
    // reconnect, so a posted instance must be cancelled once either flag clears.
    Preconditions.checkState(updater.running);
    Preconditions.checkState(updater.awaitingReconnect);
    L.i("links.firmware", "Timeout waiting for camera to reboot and reconnect.");
    updater.fail(new BluetoothFirmwareUpdater.UpdateRebootTimeoutException());
  }
}
