package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.feedback.logs.FeedbackLogsFragment;

/** Click listener for retry button. */
public final class RetryClickListener implements View.OnClickListener {
  private final FeedbackLogsFragment fragment;

  @Override
  public final void onClick(View v) {
    // Each click starts a new fetch through retrieveLogs on the fragment.
    fragment.retrieveLogs();
  }

  public RetryClickListener(FeedbackLogsFragment fragment) {
    this.fragment = fragment;
  }
}
