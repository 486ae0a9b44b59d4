/*
 * Continues the logs flow once a submission future completes. On success it ignores the future's
 * value and passes the stored feedback data to the fragment's logsListener.
 */
package unnamed;

import com.google.android.apps.cerebra.links.feedback.logs.FeedbackLogsFragment;
import com.google.common.util.concurrent.FutureCallback;

/** Callback passed to the configurable submission mechanism for continuation of the flow. */
public final class FeedbackSubmitCallback implements FutureCallback {
  private final FeedbackLogsFragment fragment;
  private final FeedbackData feedbackData;

  public FeedbackSubmitCallback(FeedbackLogsFragment fragment, FeedbackData feedbackData) {
    this.fragment = fragment;
    this.feedbackData = feedbackData;
  }

  @Override
  public final void onFailure(Throwable throwable) {
    // Any failure surfaces as an AssertionError that carries the original cause.
    throw new AssertionError(throwable);
  }

  @Override
  public final void onSuccess(Object obj) {
    fragment.logsListener.submitFeedback(this.feedbackData);
  }
}
