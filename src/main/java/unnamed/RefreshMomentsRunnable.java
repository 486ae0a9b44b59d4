package unnamed;

import com.google.android.apps.cerebra.links.moment.view.MomentsViewFragment;

public final class RefreshMomentsRunnable implements Runnable {
    private final MomentsViewFragment fragment;

    public RefreshMomentsRunnable(MomentsViewFragment momentsViewFragment) {
        this.fragment = momentsViewFragment;
    }

    @Override
    public final void run() {
        MomentsViewFragment momentsViewFragment = this.fragment;
        // The recycler refresh is only queued on the main executor, while refreshMoments runs at once
        // on the calling thread.
        momentsViewFragment.mainExecutor.execute(new RecyclerRefreshRunnable(momentsViewFragment));
        momentsViewFragment.refreshMoments();
    }
}
