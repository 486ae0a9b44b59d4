/*
 * Declares member injection for the simple feedback activity; FeedbackSubcomponent extends it.
 */
package unnamed;

import com.google.android.apps.cerebra.links.feedback.simple.FeedbackSimpleActivity;

public interface FeedbackSimpleInjector {
  void inject(FeedbackSimpleActivity feedbackSimpleActivity);
}
