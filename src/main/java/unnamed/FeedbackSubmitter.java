/*
 * Hands feedback data to the activity's feedback launcher after stamping the current config
 * environment on it, then closes the activity without a transition animation.
 */
package unnamed;

import com.google.android.apps.cerebra.links.feedback.simple.FeedbackSimpleActivity;

/**
 * Submits feedback data through the activity's feedback launcher and closes the activity.
 */
public class FeedbackSubmitter {
  public final FeedbackSimpleActivity activity;

  public FeedbackSubmitter(FeedbackSimpleActivity activity) {
    this.activity = activity;
  }

  public void submitFeedback(final FeedbackData feedbackData) {
    FeedbackSimpleActivity activity = this.activity;
    // Stamped before onFeedbackReady so that the launcher receives the environment together with
    // the data.
    feedbackData.setConfigEnvironment(activity.configProvider.getConfigEnvironment());
    activity.feedbackLauncher.onFeedbackReady(feedbackData);
    activity.finish();
    activity.overridePendingTransition(0, 0);
  }
}
