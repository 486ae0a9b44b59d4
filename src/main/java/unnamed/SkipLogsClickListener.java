/*
 * On click, logs the skip and ends the logs step by passing null to onLogsReady. This is the same
 * value CameraLogsLoader passes when it finds no usable camera.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.feedback.logs.FeedbackLogsFragment;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.util.List;

/** Click listener for skip log collection/attachment UI. */
public final class SkipLogsClickListener implements View.OnClickListener {
  private final FeedbackLogsFragment fragment;

  @Override
  public final void onClick(View view) {
    FeedbackLogsFragment fragment = this.fragment;
    L.i("links.feedback", "User skipped lens logs attachment step.");
    fragment.onLogsReady((List) null);
  }

  public SkipLogsClickListener(FeedbackLogsFragment fragment) {
    this.fragment = fragment;
  }
}
