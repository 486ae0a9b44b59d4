package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.moment.view.MomentsViewFragment;

public final class ActionClickListener implements View.OnClickListener {
    private final MomentsViewFragment fragment;

    public ActionClickListener(MomentsViewFragment momentsViewFragment) {
        this.fragment = momentsViewFragment;
    }

    /**
     * Forwards every click to the fragment's openFilterMenu. The clicked view itself is unused.
     */
    @Override
    public final void onClick(View view) {
        this.fragment.openFilterMenu();
    }
}
