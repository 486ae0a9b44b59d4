/*
 * Runnable that, each time it runs, logs a timeout warning and then resets the manual capture
 * controller it was built with, in that order.
 */
package unnamed;

import com.google.android.apps.cerebra.links.preview.ManualCaptureController;
import com.google.android.apps.cerebra.links.shared.log.L;

public final class ManualCaptureTimeoutTask implements Runnable {
  private final ManualCaptureController controller;

  @Override
  public final void run() {
    ManualCaptureController manualCaptureController = this.controller;
    L.w("links.preview.btn", "Timeout passed, reset");
    manualCaptureController.reset();
  }

  public ManualCaptureTimeoutTask(ManualCaptureController manualCaptureController) {
    this.controller = manualCaptureController;
  }
}
