/*
 * Connection callback passed to bind by CameraConnectionRunnable; once connected it calls the scan
 * service's handleCaptureState with null.
 */
package unnamed;

import com.google.android.apps.cerebra.links.background.BackgroundScanService;

final class BackgroundScanStopRunnable implements Runnable {
  private final BackgroundScanService service;

  BackgroundScanStopRunnable(BackgroundScanService backgroundScanService) {
    this.service = backgroundScanService;
  }

  @Override
  public void run() {
    service.handleCaptureState(null);
  }
}
