/*
 * Reacts to Wi-Fi connection events during a BluetoothFirmwareUpdater run. When the connection
 * starts and the update is running, it creates a FirmwareUpdater uploader that reports back
 * through a FirmwareUpdateCallback, then starts it by retrieving the lens version. A stop or an
 * error fails the whole update.
 */
package unnamed;

import com.google.android.apps.cerebra.links.camera.firmware.BluetoothFirmwareUpdater;
import com.google.android.apps.cerebra.links.camera.firmware.FirmwareUpdater;
import com.google.android.apps.cerebra.links.camera.wifi.WifiNetworkManager;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.net.InetAddress;

public final class WifiConnectionListener implements WifiConnectionListener2 {

  private final BluetoothFirmwareUpdater updater;

  public WifiConnectionListener(BluetoothFirmwareUpdater firmwareUpdater) {
    this.updater = firmwareUpdater;
  }

  @Override
  public final void onStart() {
    BluetoothFirmwareUpdater updater = this.updater;
    if (updater.running) {
      FirmwareSource firmwareSource = updater.imageProvider;
      FirmwareUpdateCallback firmwareUpdateListener = new FirmwareUpdateCallback(updater);
      updater.uploader = new FirmwareUpdater(firmwareSource, updater.camera.endpoint(), firmwareUpdateListener);
      FirmwareUpdater firmwareUpdater = updater.uploader;
      // Starting marks the uploader running, reports onStarted and progress step 2, then launches
      // a RetrieveLensVersionTask held in uploadTask.
      if (!firmwareUpdater.running) {
        firmwareUpdater.running = true;
        firmwareUpdater.listener.onStarted();
        firmwareUpdater.listener.onProgress(2);
        firmwareUpdater.uploadTask = new RetrieveLensVersionTask(firmwareUpdater);
        firmwareUpdater.uploadTask.execute(new Void[0]);
      }
    }
  }

  /**
   * The address details are not used; only onStart begins the upload.
   */
  @Override
  public final void onConnected(String str, String str2, InetAddress inetAddress, InetAddress inetAddress2, InetAddress inetAddress3) {}

  /**
   * A dropped connection is treated as fatal and fails the update with WifiDisconnectException.
   */
  @Override
  public final void onStop() {
    L.e("links.firmware", "Wi-Fi connection terminated");
    this.updater.fail(new WifiNetworkManager.WifiDisconnectException());
  }

  @Override
  public final void onError(Exception exc) {
    L.e("links.firmware", exc, "Wi-Fi connection error");
    BluetoothFirmwareUpdater updater = this.updater;
    updater.fail(exc);
  }
}
