/*
 * Runs on the scanning helper's handler, posted by CameraScanCallback for results whose flag bit
 * is clear, and moves the scanned device into the adapter's paired list through the helper's
 * scanListener.
 */
package unnamed;

import android.bluetooth.le.ScanResult;

import com.google.android.apps.cerebra.links.oobe.BluetoothScanningHelper;

final class OtherCameraScanTask implements Runnable {

  private final BluetoothScanningHelper helper;
  private final ScanResult result;

  @Override
  public final void run() {
    BluetoothScanningHelper bluetoothScanningHelper = this.helper;
    ScanResult scanResult = this.result;
    // With no scanListener the result is dropped; the listener is read when the task runs, not
    // when it is posted.
    if (bluetoothScanningHelper.scanListener != null) {
      CameraListUpdater listUpdater = bluetoothScanningHelper.scanListener;
      listUpdater.moveToPaired(scanResult.getDevice());
    }
  }

  OtherCameraScanTask(BluetoothScanningHelper bluetoothScanningHelper, ScanResult scanResult) {
    this.helper = bluetoothScanningHelper;
    this.result = scanResult;
  }
}
