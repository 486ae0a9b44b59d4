/*
 * Ties an observed start and stop to the capturing notification service, but only while the
 * enableBackgroundNotifications config is on. On start it binds the service, and once connected
 * ForegroundRequestRunnable clears the notification and records a foreground request. On stop it
 * undoes that request and unbinds. The client's foregroundRequested flag and the service's
 * foregroundRequestCount are shared with ForegroundRequestRunnable, so each release here must
 * match one request made there.
 */
package unnamed;

import com.google.android.apps.cerebra.links.background.BackgroundActivityInitializer;
import com.google.android.apps.cerebra.links.background.CapturingNotificationService;
import com.google.common.base.Preconditions;

/**
 * Binds the capturing notification service when started and releases its foreground status and
 * unbinds it when stopped.
 */
public final class BackgroundActivityLifecycle
    implements StartObserver, StopObserver {

  public final BackgroundActivityInitializer backgroundActivityInitializer;

  public BackgroundActivityLifecycle(
      BackgroundActivityInitializer backgroundActivityInitializer) {
    this.backgroundActivityInitializer = backgroundActivityInitializer;
  }

  @Override
  public void onStart() {
    if (backgroundActivityInitializer.enableBackgroundNotifications.get()) {
      backgroundActivityInitializer.capturingNotificationServiceClient.bind(
          backgroundActivityInitializer.context,
          new ForegroundRequestRunnable(this));
    }
  }

  @Override
  public void onStop() {
    if (backgroundActivityInitializer.enableBackgroundNotifications.get()) {
      if (backgroundActivityInitializer.capturingNotificationServiceClient.isBound()) {
        // Release the foreground status requested when the service was bound.
        CapturingNotificationServiceClient client =
            backgroundActivityInitializer.capturingNotificationServiceClient;
        // Throws unless on the main thread and bound, because the client and service fields
        // changed below belong to the main thread.
        client.checkBound();
        Preconditions.checkState(
            client.foregroundRequested,
            "Cannot release foreground status without a request first.");
        // Clearing the flag lets the next bind's ForegroundRequestRunnable request again; it
        // refuses while the flag is set.
        client.foregroundRequested = false;
        CapturingNotificationService service = client.service;
        Preconditions.checkState(ProtoUtil.isMainThread());
        service.foregroundRequestCount--;
        // The count drops below zero only when releases outnumber requests (for example 0 becomes
        // -1), and that case throws.
        if (service.foregroundRequestCount < 0) {
          Preconditions.checkState(
              false, "More release() calls than request() for app foreground state.");
        }
      }
      // Runs whether or not the service has connected yet, and also clears the client's service
      // and callback.
      backgroundActivityInitializer.capturingNotificationServiceClient.unbind(
          backgroundActivityInitializer.context);
    }
  }
}
