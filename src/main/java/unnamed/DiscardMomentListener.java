/*
 * Handles the click that cancels a pending discard. It reports an abort analytics event, clears
 * the model's pending deletes, scrolls back to the moment and clears the fragment's
 * pendingDiscard. When no discard is pending, the click does nothing.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.moment.view.MomentsViewFragment;

public final class DiscardMomentListener implements View.OnClickListener {
  private final MomentsViewFragment fragment;

  public DiscardMomentListener(MomentsViewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    MomentsViewFragment fragment = this.fragment;
    if (fragment.pendingDiscard != null) {
      ProtoBuilder deviceBuider = fragment.getInteractionBuilder();
      String sessionId = null;
      // The selection may have no moment; then the event is sent without moment details and with a
      // null session id.
      if (fragment.pendingDiscard.moment != null) {
        deviceBuider.a(MomentsHomeListener.buildMomentProto(fragment.pendingDiscard.moment));
        SessionSummary session = fragment.pendingDiscard.moment.getProto();
        if (session != null) {
          deviceBuider.a(session);
        }
        sessionId = fragment.pendingDiscard.moment.getSessionId();
      }

      fragment.analyticsReporter.report((DeviceState) (GeneratedMessageLite) deviceBuider.g(),
          AnalyticsEvent.APP_DISCARD_MOMENT_ABORT, sessionId);
      // Pending deletes are cleared through the fragment held by the selection, not through this
      // listener's own field.
      fragment.pendingDiscard.fragment.momentsModel.clearPendingDeletes();
      MomentSelection selection = fragment.pendingDiscard;
      if (selection.moment != null) {
        int i = selection.fragment.adapter.findPosition(
            selection.moment.getMomentId());
        // findPosition gives -1 when the moment is no longer in the adapter, and then no scroll
        // happens.
        if (i != -1) {
          selection.fragment.recyclerView.smoothScrollToPosition(i);
        }
      }
      // Cleared last, so a second click finds nothing pending and does nothing.
      fragment.pendingDiscard = null;
    }
  }
}
