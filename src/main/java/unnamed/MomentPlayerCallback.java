/*
 * Handles the result of a future that yields the adapter's MomentPlayer. Success and a
 * NoMomentPlayerSetException both clear the adapter's active holder and pending future, then call
 * attachActiveHolder again. Any other failure is logged, then checkState fails with
 * IllegalStateException.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.view.MomentViewHolder.NoMomentPlayerSetException;
import com.google.android.apps.cerebra.links.moment.view.MomentsViewAdapter;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.wear.links.viewer.ui.MomentPlayer;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.FutureCallback;

public final class MomentPlayerCallback implements FutureCallback {
  private final MomentsViewAdapter adapter;

  public MomentPlayerCallback(MomentsViewAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public final void onFailure(Throwable t) {
    if (t instanceof NoMomentPlayerSetException) {
      adapter.activeViewHolder = null;
      adapter.playerFuture = null;
      adapter.attachActiveHolder();
      return;
    }
    L.e("links.moment.adapter", t, "takeMomentPlayer failed");
    // checkState(false) always throws IllegalStateException, so after the log this failure ends
    // here.
    Preconditions.checkState(false);
  }

  @Override
  public final void onSuccess(Object value) {
    MomentPlayer player = (MomentPlayer) value;
    // A different or null player only logs a warning; the adapter is reset the same way either
    // way.
    if (player != adapter.momentPlayer) {
      L.w("links.moment.adapter", "Got other MomentPlayer%s", (player == null) ? " (null)" : "");
    }
    adapter.activeViewHolder = null;
    adapter.playerFuture = null;
    adapter.attachActiveHolder();
  }
}
