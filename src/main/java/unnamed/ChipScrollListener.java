/*
 * Hides the new-moments chip whenever a scroll state change finds the first visible item at
 * position 0 or less, back at the top of the list.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.google.android.apps.cerebra.links.moment.view.NewMomentsChip;

public final class ChipScrollListener extends RecyclerView.OnScrollListener {
    private final NewMomentsChip chip;

    public ChipScrollListener(NewMomentsChip newMomentsChip) {
        this.chip = newMomentsChip;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        if (this.chip.layoutManager.findFirstVisibleItemPosition() <= 0) {
            this.chip.hide();
        }
    }
}
