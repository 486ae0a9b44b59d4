/*
 * Runnable that ends the capturing notification service's foreground state when a timeout fires:
 * it logs an info message under links.bg.cptr and calls exitForeground on the service it was built
 * with.
 */
package unnamed;

import com.google.android.apps.cerebra.links.background.CapturingNotificationService;
import com.google.android.apps.cerebra.links.shared.log.L;

public final class CapturingTimeoutRunnable implements Runnable {
  private final CapturingNotificationService service;

  public CapturingTimeoutRunnable(CapturingNotificationService capturingNotificationService) {
    this.service = capturingNotificationService;
  }

  @Override
  public void run() {
    CapturingNotificationService capturingNotificationService = service;
    L.i("links.bg.cptr", "Timeout reached, canceling...");
    capturingNotificationService.exitForeground();
  }
}
