package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;

/**
 * Stop failures are only logged; success is ignored.
 */
public class ManualCaptureStopCallback implements grx {
  ManualCaptureStopCallback() {
  }

  @Override
  public final void a(Throwable error) {
    L.e("links.preview.btn", error, "Manual capture trigger stop failed");
  }

  @Override
  public final void a(Object obj) {
  }
}
