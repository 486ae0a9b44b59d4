/*
 * Callback that reports a failed manual capture start by logging the error and showing a short
 * toast from the controller's context; success does nothing.
 */
package unnamed;

import android.widget.Toast;

import com.google.android.apps.cerebra.links.preview.ManualCaptureController;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.util.concurrent.FutureCallback;

public final class ManualCaptureStartFailureCallback implements FutureCallback {
  private final ManualCaptureController controller;

  @Override
  public final void onFailure(Throwable error) {
    L.e("links.preview.btn", error, "Manual capture trigger start failed");
    // 0 is Toast.LENGTH_SHORT, and the message comes from a string resource.
    Toast.makeText(this.controller.context, 2131820937, 0).show();
  }

  @Override
  public final void onSuccess(Object obj) {
  }

  public ManualCaptureStartFailureCallback(ManualCaptureController manualCaptureController) {
    this.controller = manualCaptureController;
  }
}
