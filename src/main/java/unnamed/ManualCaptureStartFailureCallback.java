package unnamed;

import android.widget.Toast;

import com.google.android.apps.cerebra.links.preview.ManualCaptureController;
import com.google.android.apps.cerebra.links.shared.log.L;

/**
 * Only failures do anything. Every failure, cancellation included, is logged and shown as a short
 * toast.
 */
public final class ManualCaptureStartFailureCallback implements grx {
  private final ManualCaptureController controller;

  @Override
  public final void a(Throwable error) {
    L.e("links.preview.btn", error, "Manual capture trigger start failed");
    Toast.makeText(this.controller.context, 2131820937, 0).show();
  }

  @Override
  public final void a(Object obj) {
  }

  public ManualCaptureStartFailureCallback(ManualCaptureController manualCaptureController) {
    this.controller = manualCaptureController;
  }
}
