/*
 * Posts a MomentFeedbackTriggeredEvent carrying the moment id of the holder's bound model; a model
 * must be bound when this runs.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.view.MomentViewHolder;

public final class MomentModelEventRunnable implements Runnable {
    private final MomentViewHolder holder;

    public MomentModelEventRunnable(MomentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        MomentViewHolder holder = this.holder;
        holder.bus.post(new MomentFeedbackTriggeredEvent(holder.model.getMetadata().getMomentId()));
    }
}
