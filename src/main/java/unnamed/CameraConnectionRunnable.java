/*
 * Decides what a background scan job does from the paired camera list held by the camera service
 * client. With no camera, or more than one, it ends the job. With exactly one camera it branches
 * on connection state. If the camera is connected and capturing, it binds the capturing
 * notification service. If it is connected but not capturing, or neither connected nor
 * disconnected, it reports and reschedules. If it is disconnected, it starts a BLE scan bounded by
 * a delayed runnable. Each one-camera branch reports an analytics event with an empty device
 * state.
 */
package unnamed;

import com.google.android.apps.cerebra.links.background.BackgroundScanService;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.util.List;

public final class CameraConnectionRunnable implements Runnable {
  /**
   * Ten seconds, the delay before the service's retryRunnable fires after a scan starts.
   */
  private static final long BACKGROUND_BLE_SCAN_TIMEOUT_MS = 10000L;

  private final BackgroundScanService service;

  public CameraConnectionRunnable(BackgroundScanService backgroundScanService) {
    this.service = backgroundScanService;
  }

  @Override
  public void run() {
    List<CameraState3> cameraStates = service.cameraServiceClient.getPairedCameras();
    if (cameraStates.isEmpty()) {
      service.finishJob();
    } else if (cameraStates.size() > 1) {
      L.e("links.bg", "Too many paired cameras: (%d > 1)", cameraStates.size());
      service.finishJob();
    } else {
      CameraState3 camera = cameraStates.get(0);
      if (camera.connectionState() == ConnectionState.CONNECTED) {
        // Set only on the connected path, recording that a live camera state was seen during this
        // job.
        service.stateReceived = true;

        if (camera.systemState() == SystemState.CAPTURE) {
          ProtoBuilder builder = (ProtoBuilder) DeviceState.DEFAULT_INSTANCE.newBuilderForType();
          service.analyticsReporter.report(
              (DeviceState) builder.build(),
              AnalyticsEvent.APP_BACKGROUND_LENS_CONNECTED_CAPTURING,
              null);

          // Lens is connected and is capturing.
          service.capturingNotificationServiceClient.bind(
              service.context, new BackgroundScanStopRunnable(service));

          // Set flag to indicate a capturing notification is active.
          service.notificationActive = true;
        } else {
          ProtoBuilder builder = (ProtoBuilder) DeviceState.DEFAULT_INSTANCE.newBuilderForType();
          service.analyticsReporter.report(
              (DeviceState) builder.build(),
              AnalyticsEvent.APP_BACKGROUND_LENS_CONNECTED_NOT_CAPTURING,
              null);

          // Connected but not capturing: nothing to show, so the job ends and is rescheduled.
          service.finishJobAndReschedule();
        }
      } else if (camera.connectionState() == ConnectionState.DISCONNECTED) {
        ProtoBuilder builder = (ProtoBuilder) DeviceState.DEFAULT_INSTANCE.newBuilderForType();
        service.analyticsReporter.report(
            (DeviceState) builder.build(),
            AnalyticsEvent.APP_BACKGROUND_LENS_NOT_CONNECTED,
            null);

        // This branch does not finish the job. It stays open while the scan runs, and the posted
        // runnable can end it.
        service.cameraServiceClient.startScan();
        // Mark the scan as running so the timeout can end it.
        service.capturing = true;
        service.handler.postDelayed(service.retryRunnable, BACKGROUND_BLE_SCAN_TIMEOUT_MS);
        ProtoBuilder builder2 = (ProtoBuilder) DeviceState.DEFAULT_INSTANCE.newBuilderForType();
        service.analyticsReporter.report(
            (DeviceState) builder2.build(),
            AnalyticsEvent.APP_BACKGROUND_BLE_SCAN_STARTED,
            null);
      } else {
        // We get here when camera state is CONNECTING.
        ProtoBuilder builder = (ProtoBuilder) DeviceState.DEFAULT_INSTANCE.newBuilderForType();
        service.analyticsReporter.report(
            (DeviceState) builder.build(),
            AnalyticsEvent.APP_BACKGROUND_LENS_CONNECTING,
            null);
        // Reached for any state other than CONNECTED or DISCONNECTED. No scan is started; the job
        // ends and is rescheduled.
        service.finishJobAndReschedule();
      }
    }
  }
}
