/*
 * Turns a click on a moment card into a TriggerMomentActivationEvent on the holder's bus, carrying
 * the bound model's id. A click with no bound model is logged with the holder index and posts
 * nothing.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.moment.view.MomentViewHolder;
import com.google.android.apps.cerebra.links.shared.log.L;

public final class MomentClickListener implements View.OnClickListener {
    private final MomentViewHolder holder;

    public MomentClickListener(MomentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        MomentViewHolder holder = this.holder;
        if (holder.model == null) {
            L.e("links.moment.holder", "clicked(%d) with no bound model", Integer.valueOf(holder.index));
        } else {
            (new Object[1])[0] = holder.index;
            holder.bus.post(new TriggerMomentActivationEvent(holder.getModelId()));
        }
    }
}
