/*
 * Updates the new-moments chip for one arriving moment. If the moment's list position lies above
 * the first visible item, the chip is shown at its offset, and firstNewPosition keeps the smallest
 * position seen.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.view.MomentsViewFragment;
import com.google.android.apps.cerebra.links.moment.view.NewMomentsChip;

final class NewMomentsChipUpdater implements Runnable {
    private final MomentsViewFragment fragment;
    private final Moment moment;

    NewMomentsChipUpdater(MomentsViewFragment momentsViewFragment, Moment moment) {
        this.fragment = momentsViewFragment;
        this.moment = moment;
    }

    @Override
    public final void run() {
        MomentsViewFragment momentsViewFragment = this.fragment;
        Moment moment = this.moment;
        NewMomentsChip newMomentsChip = momentsViewFragment.newMomentsChip;
        int position = newMomentsChip.adapter.findPosition(moment.getMomentId());
        // An unknown position (-1), or a moment at or below the first visible item, leaves the
        // chip as it is.
        if (!(position == -1 || newMomentsChip.layoutManager.findFirstVisibleItemPosition() <= position)) {
            newMomentsChip.setVisibility(0);
            newMomentsChip.setTranslationY(newMomentsChip.offset);
        }
        // With firstNewPosition 10 and a new moment at 3, the chip's scroll target becomes 3.
        if (position != -1 && position < newMomentsChip.firstNewPosition) {
            newMomentsChip.firstNewPosition = position;
        }
    }
}
