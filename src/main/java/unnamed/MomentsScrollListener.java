package unnamed;

import com.google.android.apps.cerebra.links.moment.view.MomentsViewFragment;

public final class MomentsScrollListener extends aha {
    public final MomentsViewFragment fragment;

    public MomentsScrollListener(MomentsViewFragment momentsViewFragment) {
        this.fragment = momentsViewFragment;
    }

    /**
     * Both overrides queue the same onMomentsChanged work on the main executor rather than running
     * it inside the callback.
     */
    @Override
    public final void b(int i, int i2) {
        this.fragment.mainExecutor.execute(new ScrollSettleRunnable(this));
    }

    @Override
    public final void a(int i, int i2) {
        this.fragment.mainExecutor.execute(new ScrollUpdateRunnable(this));
    }
}
