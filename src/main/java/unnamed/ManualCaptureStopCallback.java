/*
 * Callback for the stop-capture request that logs a failure under the preview button tag and
 * ignores success.
 */
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.util.concurrent.FutureCallback;

public class ManualCaptureStopCallback implements FutureCallback {
  ManualCaptureStopCallback() {
  }

  @Override
  public final void onFailure(Throwable error) {
    L.e("links.preview.btn", error, "Manual capture trigger stop failed");
  }

  @Override
  public final void onSuccess(Object obj) {
  }
}
