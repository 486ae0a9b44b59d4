/*
 * Connection callback passed to bind by BackgroundActivityLifecycle.onStart. Once the service is
 * bound, it clears the capturing notification, cancels its timeout, and records one foreground
 * request that BackgroundActivityLifecycle.onStop later releases.
 */
package unnamed;

import com.google.android.apps.cerebra.links.background.CapturingNotificationService;
import com.google.common.base.Preconditions;

final class ForegroundRequestRunnable implements Runnable {
  private final BackgroundActivityLifecycle parent;

  ForegroundRequestRunnable(BackgroundActivityLifecycle parent) {
    this.parent = parent;
  }

  @Override
  public void run() {
    CapturingNotificationServiceClient client =
        parent.backgroundActivityInitializer.capturingNotificationServiceClient;
    client.checkBound();
    CapturingNotificationService service = client.service;
    service.clearNotification();
    service.cancelTimeout();
    // Request foreground status for the service.
    CapturingNotificationServiceClient requestClient =
        parent.backgroundActivityInitializer.capturingNotificationServiceClient;
    requestClient.checkBound();
    // Throws if this client already holds a request, so each client adds at most one to the
    // service count.
    Preconditions.checkState(
        !requestClient.foregroundRequested, "Can only request foreground status once.");
    requestClient.foregroundRequested = true;
    CapturingNotificationService requestService = requestClient.service;
    Preconditions.checkState(ProtoUtil.isMainThread());
    requestService.foregroundRequestCount++;
    // On the first outstanding request (count goes from 0 to 1) the background update count is
    // reset; later requests leave it alone.
    if (requestService.foregroundRequestCount == 1) {
      requestService.backgroundUpdateCount = 0;
    }
  }
}
