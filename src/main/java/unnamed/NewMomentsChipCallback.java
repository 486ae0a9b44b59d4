package unnamed;

import com.google.android.apps.cerebra.links.moment.view.MomentsViewFragment;

/** Told when the new-moments chip is tapped: collapses the app bar so the new moments show. */
public final class NewMomentsChipCallback {
    private final MomentsViewFragment fragment;

    public NewMomentsChipCallback(MomentsViewFragment fragment) {
        this.fragment = fragment;
    }

    public final void onChipClicked() {
        fragment.postCollapseAppBarEvent();
    }
}
