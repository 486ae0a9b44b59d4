/*
 * Holds the fragment and exposes refresh, which calls refreshMoments directly on the caller's
 * thread; the class is open to subclassing.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.view.MomentsViewFragment;

public class MomentsViewController2 {
    public final MomentsViewFragment fragment;

    public void refresh() {
        this.fragment.refreshMoments();
    }

    public MomentsViewController2(MomentsViewFragment momentsViewFragment) {
        this.fragment = momentsViewFragment;
    }
}
