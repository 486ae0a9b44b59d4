package unnamed;

import android.support.v7.widget.RecyclerView;

import com.google.android.apps.cerebra.links.moment.view.MomentsViewFragment;

public final class MomentsScrollListener extends RecyclerView.AdapterDataObserver {
    public final MomentsViewFragment fragment;

    public MomentsScrollListener(MomentsViewFragment momentsViewFragment) {
        this.fragment = momentsViewFragment;
    }

    /**
     * Both overrides queue the same updateMomentsState work on the main executor rather than running
     * it inside the callback.
     */
    @Override
    public final void onItemRangeInserted(int i, int i2) {
        this.fragment.mainExecutor.execute(new ScrollSettleRunnable(this));
    }

    @Override
    public final void onItemRangeChanged(int i, int i2) {
        this.fragment.mainExecutor.execute(new ScrollUpdateRunnable(this));
    }
}
