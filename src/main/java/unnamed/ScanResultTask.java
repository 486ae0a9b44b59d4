/*
 * Runnable posted by DeviceScanCallback that, when run on the handler, passes a scan's Bluetooth
 * device and manufacturer bytes to the DeviceScanner's scanListener.
 */
package unnamed;

import android.bluetooth.le.ScanResult;

import com.google.android.apps.cerebra.links.camera.devices.DeviceScanner;

final class ScanResultTask implements Runnable {
    private final DeviceScanner scanner;
    private final byte[] manufacturerData;
    private final ScanResult scanResult;

    @Override
    public final void run() {
        DeviceScanner scanner = this.scanner;
        ScanResult scanResult = this.scanResult;
        byte[] manufacturerData = this.manufacturerData;
        // The listener is read when the task runs, not when it was posted, so a listener cleared
        // in between means the data is dropped.
        if (scanner.scanListener != null) {
            scanner.scanListener.onManufacturerData(scanResult.getDevice(), manufacturerData);
        }
    }

    ScanResultTask(DeviceScanner scanner, ScanResult scanResult, byte[] manufacturerData) {
        this.scanner = scanner;
        this.scanResult = scanResult;
        this.manufacturerData = manufacturerData;
    }
}
