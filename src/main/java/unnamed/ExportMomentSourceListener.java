// The export screen's moment source listener: retries loading the moment's metadata when the source changes.
package unnamed;

import com.google.android.apps.cerebra.links.moment.export.MomentExportFragment;

/** Re-attempts the metadata load whenever the moment source reloads or refreshes. */
public final class ExportMomentSourceListener implements MomentListener {
    private final MomentExportFragment fragment;

    public ExportMomentSourceListener(MomentExportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoaded() {
        this.fragment.loadMomentMetadata();
    }

    @Override
    public final void onMomentSelected(MomentId id) {
    }

    @Override
    public final void onMomentChanged(MomentId id, Moment moment, Moment storedMoment) {
    }

    @Override
    public final void onMoment(Moment moment) {
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
    }

    @Override
    public final void onRefresh() {
        this.fragment.loadMomentMetadata();
    }
}
