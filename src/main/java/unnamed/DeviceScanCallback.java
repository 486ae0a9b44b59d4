/*
 * Bluetooth LE scan callback that forwards each result with non-empty manufacturer data for ID 224
 * to a DeviceScanner. Each matching result is wrapped in a ScanResultTask and posted to the
 * scanner's handler. The listener therefore runs on that handler's thread, not on the thread
 * delivering scan callbacks.
 */
package unnamed;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;

import com.google.android.apps.cerebra.links.camera.devices.DeviceScanner;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.util.List;

public final class DeviceScanCallback extends ScanCallback {
    @Override
    public final void onBatchScanResults(List<ScanResult> list) {
        // Each result in a batch gets the same filter as onScanResult and its own posted task.
        for (ScanResult scanResult : list) {
            DeviceScanner deviceScanner = this.scanner;
            ScanRecord scanRecord = scanResult.getScanRecord();
            if (scanRecord != null) {
                byte[] manufacturerSpecificData = scanRecord.getManufacturerSpecificData(224);
                // Results without a scan record, or with missing or empty data, are dropped. This
                // also guarantees later readers at least one byte.
                if (manufacturerSpecificData != null && manufacturerSpecificData.length > 0) {
                    deviceScanner.handler.post(new ScanResultTask(deviceScanner, scanResult, manufacturerSpecificData));
                }
            }
        }
    }

    @Override
    public final void onScanResult(int i, ScanResult scanResult) {
        DeviceScanner deviceScanner = this.scanner;
        ScanRecord scanRecord = scanResult.getScanRecord();
        if (scanRecord != null) {
            byte[] manufacturerSpecificData = scanRecord.getManufacturerSpecificData(224);
            if (manufacturerSpecificData != null && manufacturerSpecificData.length > 0) {
                deviceScanner.handler.post(new ScanResultTask(deviceScanner, scanResult, manufacturerSpecificData));
            }
        }
    }

    private final DeviceScanner scanner;

    @Override
    public final void onScanFailed(int i) {
        // A failure is only logged with its error code; scanning is not restarted here.
        L.e("links.devices", "onScanFailed %d", Integer.valueOf(i));
    }

    public DeviceScanCallback(DeviceScanner deviceScanner) {
        this.scanner = deviceScanner;
    }
}
