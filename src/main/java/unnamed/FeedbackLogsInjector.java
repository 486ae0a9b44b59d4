/*
 * Declares how the logs fragment receives its injected members; FeedbackSubcomponent extends it.
 */
package unnamed;

import com.google.android.apps.cerebra.links.feedback.logs.FeedbackLogsFragment;

public interface FeedbackLogsInjector {
  void inject(FeedbackLogsFragment feedbackLogsFragment);
}
