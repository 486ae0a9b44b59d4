package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Logs a failure to record a moment export interaction, without rethrowing it.
 */
final class MomentExportInteractionCallback implements FutureCallback<Object> {
  private final ExportRequest request;

  MomentExportInteractionCallback(ExportRequest request) {
    this.request = request;
  }

  @Override
  public final void onSuccess(Object result) {
  }

  @Override
  public final void onFailure(Throwable t) {
    // The failure is only logged with the moment id, so the export itself continues unaffected.
    L.e("links.moment.exp", t, "Failed to add moment export interaction for moment %s", this.request.metadata().getMomentId());
  }
}
