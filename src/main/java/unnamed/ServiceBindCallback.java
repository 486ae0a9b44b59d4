/*
 * Reacts to the fragment's service binding. Success enables the retrieve button and ignores the
 * bound value. Failure is logged, and then checkState(false) throws IllegalStateException.
 */
package unnamed;

import com.google.android.apps.cerebra.links.feedback.logs.FeedbackLogsFragment;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.FutureCallback;

/** Callback executed once the services have been bound. */
public final class ServiceBindCallback implements FutureCallback {
  private final FeedbackLogsFragment fragment;


  public ServiceBindCallback(FeedbackLogsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onFailure(Throwable exception) {
    L.e("links.feedback", exception, "Unexpected failure binding to services");
    Preconditions.checkState(false);
  }

  @Override
  public final void onSuccess(Object value) {
    fragment.retrieveButton.setEnabled(true);
  }
}
