package unnamed;

import com.google.android.apps.cerebra.links.home.InactiveFragment;
import com.google.android.apps.cerebra.links.moment.MomentSource;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A listener for inactive home that responds to loading of the Moment model.
 */
public class MomentsInactiveListener implements MomentModelListener {

    public final InactiveFragment fragment;

    public MomentsInactiveListener(InactiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onModelLoaded() {
        // The count is stored even when the fragment has no view.
        int count = fragment.momentsModel.getVisibleMoments().size();
        fragment.momentCount = count;

        // if we're visible
        if (fragment.getView() != null) {
            // getView() is null before the view is created and after it is destroyed, so views are
            // refreshed only while they exist.
            fragment.updateView();
        }
    }

    @Override
    public void onModelUnloaded() {
    } // nothing to do

    @Override
    public void onMomentAdded(Moment moment) {
    } // nothing to do

    @Override
    public void onMomentUpdated(Moment moment) {
    } // nothing to do

    @Override
    public void onFilterChanged(MomentFilter filter) {
    } // nothing to do

    /** Convenience method to call a moment source with null orientation settings. */
    public static ListenableFuture requestMoment(MomentSource momentSource,
            MomentId momentId) {
        // The cast keeps the null typed as OrientationSettings.
        return momentSource.getArchive(momentId, (OrientationSettings) null);
    }
}
