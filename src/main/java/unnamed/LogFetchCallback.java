/*
 * Finishes a log fetch for the feedback logs fragment. A result without an error hands its files
 * to onLogsReady. A null result, or an error that is not a cancellation, switches the fragment to
 * its retry screen. Cancellations end quietly, whether they arrive as a failure or are recorded in
 * the result.
 */
package unnamed;

import android.support.v4.content.ContextCompat;
import com.google.android.apps.cerebra.links.feedback.logs.FeedbackLogsFragment;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.util.concurrent.CancellationException;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.FutureCallback;

/** Callback handling the success/failure of fetching logs. */
public final class LogFetchCallback implements FutureCallback {
  private final FeedbackLogsFragment fragment;

  public LogFetchCallback(FeedbackLogsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onFailure(Throwable exception) {
    if (!(exception instanceof CancellationException)) {
      L.e("links.feedback", exception, "Unexpected failure collecting logs");
      // checkState(false) always throws IllegalStateException, so any failure other than a
      // cancellation stops here after it is logged.
      Preconditions.checkState(false);
    }
  }

  @Override
  public final void onSuccess(Object res) {
    CollectedLogs collectedLogs = (CollectedLogs) res;
    if (collectedLogs == null) {
      L.e("links.feedback", "Failed to complete log fetch.");
      showRetryScreen();
    } else if (collectedLogs.error == null) {
      this.fragment.onLogsReady(((CollectedLogs) res).files);
    } else if (!(collectedLogs.error instanceof CancellationException)) {
      L.e("links.feedback", collectedLogs.error, "Error during logs retrieval.");
      showRetryScreen();
    }
  }

  /** Shows the retry screen of the fragment. */
  private void showRetryScreen() {
    L.i("links.feedback", "Displaying feedback logs retry screen.");
    fragment.statusIcon.setImageDrawable(ContextCompat.getDrawable(fragment.getActivity(), 2130837641));
    fragment.titleText.setText(2131820809);
    // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the hidden progress bar still keeps its layout
    // space.
    fragment.retrieveButton.setVisibility(0);
    fragment.statusText.setText(fragment.getString(2131820806));
    fragment.statusText.setVisibility(0);
    fragment.progressBar.setVisibility(4);
  }
}
