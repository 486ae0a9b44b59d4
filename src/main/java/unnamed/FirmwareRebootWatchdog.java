package unnamed;

import com.google.android.apps.cerebra.links.camera.firmware.BluetoothFirmwareUpdater;
import com.google.android.apps.cerebra.links.shared.log.L;

public final class FirmwareRebootWatchdog implements Runnable {
  private final BluetoothFirmwareUpdater updater;

  public FirmwareRebootWatchdog(
      BluetoothFirmwareUpdater updater) {
    this.updater = updater;
  }

  @Override
  public void run() {
    BluetoothFirmwareUpdater updater = this.updater;
    Preconditions.b(updater.updateStarted);
    Preconditions.b(updater.awaitingReboot);
    L.i("links.firmware", "Timeout waiting for camera to reboot and reconnect.");
    updater.fail(new BluetoothFirmwareUpdater.UpdateRebootTimeoutException());
  }
}
