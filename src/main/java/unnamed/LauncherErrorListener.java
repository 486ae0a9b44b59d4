/*
 * Ends one feedback launch attempt. It logs the task's exception when there is one and clears
 * launchInProgress on success and failure alike.
 */
package unnamed;

import com.google.android.apps.cerebra.links.feedback.launcher.FeedbackLauncherImpl;
import com.google.android.apps.cerebra.links.shared.log.L;

/** Listener to take action on starting feedback failure. */
public final class LauncherErrorListener implements CompletionListener {
  private final FeedbackLauncherImpl launcher;

  public LauncherErrorListener(FeedbackLauncherImpl launcher) {
    this.launcher = launcher;
  }

  @Override
  public final void onComplete(TaskResult task) {
    if (task.getException() != null) {
      L.e("links.feedback", task.getException(), "Error starting feedback.");
    }
    launcher.launchInProgress = false;
  }
}
