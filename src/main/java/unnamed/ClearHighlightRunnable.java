/*
 * Clears the holder's moment player by passing null to setMomentPlayer, but only while the holder
 * has a pendingPlayer; otherwise it does nothing.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.view.MomentViewHolder;

public final class ClearHighlightRunnable implements Runnable {
    private final MomentViewHolder holder;

    public ClearHighlightRunnable(MomentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        MomentViewHolder holder = this.holder;
        if (holder.pendingPlayer != null) {
            holder.setMomentPlayer(null);
        }
    }
}
