/*
 * Receives Bluetooth LE scan results and sorts each camera by the lowest bit of the first byte of
 * its manufacturer-specific data under id 224. A set bit hands the result to NewCameraScanTask,
 * which calls moveToUnpaired; a clear bit hands it to OtherCameraScanTask, which calls
 * moveToPaired. Single and batched results go through the same filtering, and the list work is
 * posted to the helper's handler instead of being done inside the callback. Flagged results also
 * log a discovery-latency analytics event measured from the helper's scanStartTimeMs.
 */
package unnamed;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;

import com.google.android.apps.cerebra.links.oobe.BluetoothScanningHelper;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.util.List;

/** Sorts scanned cameras by the flag in their manufacturer specific advertisement data. */
public final class CameraScanCallback extends ScanCallback {

  /**
   * Supplies the scan start time, analytics reporter and handler read for every result this
   * instance receives.
   */
  private final BluetoothScanningHelper helper;

  public CameraScanCallback(BluetoothScanningHelper helper) {
    this.helper = helper;
  }

  @Override
  public final void onScanFailed(int errorCode) {
    // A failure is only logged; no task is posted, so the camera lists stay as they were.
    L.e("links.oobe", "onScanFailed %d", errorCode);
  }

  @Override
  public final void onScanResult(int callbackType, ScanResult result) {
    BluetoothScanningHelper bluetoothScanningHelper = this.helper;
    ScanRecord scanRecord = result.getScanRecord();
    // Results with no scan record or no advertised device name are dropped.
    if (scanRecord != null && scanRecord.getDeviceName() != null) {
      byte[] manufacturerData = scanRecord.getManufacturerSpecificData(224);
      // Absent or empty data also drops the result, since the flag is read from index 0.
      if (manufacturerData != null && manufacturerData.length > 0) {
        if ((new ByteWrapper(manufacturerData[0]).value & 1) == 1) {
          // A non-positive start time skips logging, but the camera is still posted; latency is
          // now minus start, so a start of 10,000 ms and a now of 12,500 ms gives 2,500 ms.
          if (bluetoothScanningHelper.scanStartTimeMs > 0L) {
            SaveSettings latencyEvent =
                (SaveSettings)
                    (GeneratedMessageLite)
                        ((ProtoBuilder)
                                SaveSettings.DEFAULT_INSTANCE.newBuilderForType())
                            .setSource(ConnectionType2.BLUETOOTH)
                            .setLatencyMs(
                                System.currentTimeMillis()
                                    - bluetoothScanningHelper.scanStartTimeMs)
                            .build();
            DeviceState appEvent =
                (DeviceState)
                    (GeneratedMessageLite)
                        ((ProtoBuilder)
                                DeviceState.DEFAULT_INSTANCE.newBuilderForType())
                            .setDiscoveryLatency(latencyEvent)
                            .build();
            // Logged for each flagged result, so repeated advertisements from one camera each log
            // an event while the start time stays positive.
            bluetoothScanningHelper.analyticsReporter.logEvent(
                appEvent, AnalyticsEvent.APP_NEW_BLUETOOTH_CAMERA_DISCOVERY, null);
          }
          // Posting defers the adapter edits to the handler's thread, in the order the results
          // arrived.
          bluetoothScanningHelper.handler.post(
              new NewCameraScanTask(bluetoothScanningHelper, result));
        } else {
          bluetoothScanningHelper.handler.post(
              new OtherCameraScanTask(bluetoothScanningHelper, result));
        }
      }
    }
  }

  @Override
  public final void onBatchScanResults(List<ScanResult> results) {
    // Each batched result is filtered, timed and posted exactly as in onScanResult.
    for (ScanResult result : results) {
      BluetoothScanningHelper bluetoothScanningHelper = this.helper;
      ScanRecord scanRecord = result.getScanRecord();
      if (scanRecord != null && scanRecord.getDeviceName() != null) {
        byte[] manufacturerData = scanRecord.getManufacturerSpecificData(224);
        if (manufacturerData != null && manufacturerData.length > 0) {
          if ((new ByteWrapper(manufacturerData[0]).value & 1) == 1) {
            if (bluetoothScanningHelper.scanStartTimeMs > 0L) {
              SaveSettings latencyEvent =
                  (SaveSettings)
                      (GeneratedMessageLite)
                          ((ProtoBuilder)
                                  SaveSettings.DEFAULT_INSTANCE.newBuilderForType())
                              .setSource(ConnectionType2.BLUETOOTH)
                              .setLatencyMs(
                                  System.currentTimeMillis()
                                      - bluetoothScanningHelper.scanStartTimeMs)
                              .build();
              DeviceState appEvent =
                  (DeviceState)
                      (GeneratedMessageLite)
                          ((ProtoBuilder)
                                  DeviceState.DEFAULT_INSTANCE.newBuilderForType())
                              .setDiscoveryLatency(latencyEvent)
                              .build();
              bluetoothScanningHelper.analyticsReporter.logEvent(
                  appEvent, AnalyticsEvent.APP_NEW_BLUETOOTH_CAMERA_DISCOVERY, null);
            }
            bluetoothScanningHelper.handler.post(
                new NewCameraScanTask(bluetoothScanningHelper, result));
            // Skips the unflagged post below, matching the else branch of onScanResult.
            continue;
          }
          bluetoothScanningHelper.handler.post(
              new OtherCameraScanTask(bluetoothScanningHelper, result));
        }
      }
    }
  }
}
