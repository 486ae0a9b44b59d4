/*
 * Handles the end of the background BLE scan window: if the scan service's capturing flag is still
 * set, it reports the scan-timeout analytics event with an empty device state and then finishes
 * the job with a reschedule. Otherwise it does nothing.
 */
package unnamed;

import com.google.android.apps.cerebra.links.background.BackgroundScanService;

public final class BleScanTimeoutRunnable implements Runnable {
  private final BackgroundScanService service;

  public BleScanTimeoutRunnable(BackgroundScanService backgroundScanService) {
    this.service = backgroundScanService;
  }

  @Override
  public void run() {
    if (service.capturing) {
      ProtoBuilder builder = (ProtoBuilder) DeviceState.DEFAULT_INSTANCE.newBuilderForType();
      service.analyticsReporter.report(
          (DeviceState) builder.build(), AnalyticsEvent.APP_BACKGROUND_BLE_SCAN_ENDED_TIMEOUT, null);
      service.finishJobAndReschedule();
    }
  }
}
