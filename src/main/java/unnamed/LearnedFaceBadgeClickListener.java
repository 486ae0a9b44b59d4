/*
 * On click, asks the holder's badge manager to show the learned-face badge info, using the clicked
 * view's context.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.moment.view.MomentViewHolder;

public final class LearnedFaceBadgeClickListener implements View.OnClickListener {
    private final MomentViewHolder holder;

    public LearnedFaceBadgeClickListener(MomentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        this.holder.momentBadgeManager.showBadgeInfo(view.getContext(), MomentBadgeType.LEARNED_FACE);
    }
}
