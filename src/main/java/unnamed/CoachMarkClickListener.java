/*
 * Posts a CoachMarkDismissEvent with the bound coach mark's kind to the holder's bus when the view
 * is clicked. A click with no coach mark bound is ignored.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.moment.view.CoachMarkViewHolder;

public final class CoachMarkClickListener implements View.OnClickListener {
    private final CoachMarkViewHolder holder;

    public CoachMarkClickListener(CoachMarkViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        CoachMarkViewHolder holder = this.holder;
        if (holder.coachMark != null) {
            holder.bus.post(new CoachMarkDismissEvent(holder.coachMark.getKind()));
        }
    }
}
