package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;

/** Error handler for failing to silently send feedback data. */
public final class SilentFeedbackErrorHandler implements FailureListener {
  @Override
  public final void onFailure(Exception exception) {
    // Failures are only logged; nothing is retried or rethrown.
    L.e("links.feedback", exception, "Error sending silent feedback.");
  }
}
