/*
 * Posts a MissedMomentFeedbackTriggeredEvent carrying the bound model's metadata; the holder must
 * have a model when this runs.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.view.MomentViewHolder;

public final class MomentMetadataEventRunnable implements Runnable {
    private final MomentViewHolder holder;

    public MomentMetadataEventRunnable(MomentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        MomentViewHolder holder = this.holder;
        holder.bus.post(new MissedMomentFeedbackTriggeredEvent(holder.model.getMetadata()));
    }
}
