/*
 * Creates and initializes the adapter's MomentPlayer on first run. The null check and the
 * playerInitFailed flag make later runs no-ops once a player exists or an attempt has failed.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import com.google.android.apps.cerebra.links.moment.view.MomentsViewAdapter;
import com.google.android.apps.cerebra.links.shared.log.L;

public final class MomentPlayerInitializer implements Runnable {
  private final MomentsViewAdapter adapter;

  @Override
  public final void run() {
    MomentsViewAdapter adapter = this.adapter;
    if (adapter.momentPlayer == null && adapter.playerInitFailed == false) {
      try {
        adapter.momentPlayer = MomentPlayerFactory.create(
            adapter.appEngineFactory,
            adapter.fragment.getActivity());
        if (adapter.momentPlayer.initialize(adapter.lifecycle) == false) {
          adapter.momentPlayer = null;
          // Throwing here sends an initialize failure through the same catch block as a creation
          // exception.
          throw new Exception("MomentPlayer initialize failed");
        }
      } catch (Exception e) {
        L.e("links.moment.adapter", e, "Unable to create a MomentPlayer");
        adapter.momentPlayer = null;
        adapter.playerInitFailed = true;

        // Because playerInitFailed is now set, this alert appears at most once per adapter.
        new AlertDialog.Builder(adapter.fragment.getContext(), R.style.DialogSurveyStyle)
            .setTitle(R.string.links_moments_support_all_videos_unsupported)
            .setPositiveButton(android.R.string.ok, null)
            .create()
            .show();
      }
      // Reached after both success and failure, so the active holder is attached again in either
      // case.
      adapter.attachActiveHolder();
    }
  }

  public MomentPlayerInitializer(MomentsViewAdapter adapter) {
    this.adapter = adapter;
  }
}
