/*
 * Model listener that reacts only to a finished load: it copies the number of filtered moments
 * into the fragment and redraws that count. The other four callbacks do nothing.
 */
package unnamed;

import com.google.android.apps.cerebra.links.home.ConnectedFragment;

public class FragmentMomentsListener
implements MomentModelListener {
    public final ConnectedFragment fragment;

    public FragmentMomentsListener(ConnectedFragment connectedFragment) {
        this.fragment = connectedFragment;
    }

    @Override
    public void onModelLoaded() {
        this.fragment.momentCount = this.fragment.momentsModel.getFilteredMoments().size();
        // The count is stored even when the fragment has no view. Only the redraw is skipped when
        // getView() returns null.
        if (this.fragment.getView() != null) {
            this.fragment.updateMomentCount();
        }
    }

    @Override
    public void onMomentAdded(Moment moment) {
    }

    @Override
    public void onMomentUpdated(Moment moment) {
    }

    @Override
    public void onModelUnloaded() {
    }

    @Override
    public void onFilterChanged(MomentFilter momentFilter) {
    }
}
