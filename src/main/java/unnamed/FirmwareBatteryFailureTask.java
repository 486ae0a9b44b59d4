/*
 * Runnable that, when run, fails the given BluetoothFirmwareUpdater with an
 * UpdateInsufficientBatteryException, so the failure can be posted or deferred as a task.
 */
package unnamed;

import com.google.android.apps.cerebra.links.camera.firmware.BluetoothFirmwareUpdater;

public final class FirmwareBatteryFailureTask implements Runnable {
  private final BluetoothFirmwareUpdater updater;

  public FirmwareBatteryFailureTask(
      BluetoothFirmwareUpdater updater) {
    this.updater = updater;
  }

  @Override
  public void run() {
    this.updater.fail(new BluetoothFirmwareUpdater.UpdateInsufficientBatteryException());
  }
}
