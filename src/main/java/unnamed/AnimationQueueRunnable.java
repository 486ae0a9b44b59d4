/*
 * Rotates the holder's queue of aspect ratios. The current ratio goes to the tail and the head
 * becomes current, then it is applied. For example, queue [a, b] with current c becomes queue [b,
 * c] with current a.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.view.MomentViewHolder;

public final class AnimationQueueRunnable implements Runnable {
    private final MomentViewHolder holder;

    public AnimationQueueRunnable(MomentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        MomentViewHolder holder = this.holder;
        holder.aspectRatios.offer(holder.aspectRatio);
        holder.aspectRatio = (Float) holder.aspectRatios.remove();
        holder.updateAspectRatio();
    }
}
