package unnamed;

import android.content.Intent;

/**
 * Intent Builder for Feedback.
 */
public final class FeedbackIntentBuilder {
  public Intent intent;

  public FeedbackIntentBuilder(Intent intent) {
    this.intent = intent;
  }

  /**
   * Attaches the feedback package to the intent.
   */
  public final FeedbackIntentBuilder withPackage(MomentId feedbackPackage) {
    // Receivers must read the same "feedback_package_id" key. Returns this for chaining.
    intent.putExtra("feedback_package_id", feedbackPackage.toParcelable());
    return this;
  }
}
