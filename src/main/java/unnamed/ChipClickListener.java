package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.moment.view.NewMomentsChip;

public final class ChipClickListener implements View.OnClickListener {
    private final NewMomentsChip chip;

    public ChipClickListener(NewMomentsChip newMomentsChip) {
        this.chip = newMomentsChip;
    }

    @Override
    public final void onClick(View view) {
        NewMomentsChip newMomentsChip = this.chip;
        // The order is fixed: recyclerView.smoothScrollToPosition gets firstNewPosition, then the listener is told, and
        // the chip hides last.
        newMomentsChip.recyclerView.smoothScrollToPosition(newMomentsChip.firstNewPosition);
        newMomentsChip.callback.onChipClicked();
        newMomentsChip.hide();
    }
}
