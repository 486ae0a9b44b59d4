package unnamed;

import com.google.android.apps.cerebra.links.moment.view.MomentViewHolder;

/**
 * Completes a take of a holder's moment player: the holder lets its player go, which hands it to
 * the pending take.
 */
public final class PendingTakeRunnable implements Runnable {
  private final MomentViewHolder holder;

  public PendingTakeRunnable(MomentViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void run() {
    holder.setMomentPlayer(null);
  }
}
