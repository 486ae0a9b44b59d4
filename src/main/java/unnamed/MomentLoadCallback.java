// The export screen's callback on whether the moment's content is cached: without it nothing can be exported.
package unnamed;

import com.google.android.apps.cerebra.links.moment.export.MomentExportFragment;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.util.concurrent.FutureCallback;

/** Shows the error dialog when the moment's content is not cached or the check fails. */
public final class MomentLoadCallback implements FutureCallback {
    private final MomentExportFragment fragment;

    public MomentLoadCallback(MomentExportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object cached) {
        if (!Boolean.TRUE.equals(cached)) {
            L.e("links.moment.exp.frag", "Moment content is not cached");
            this.fragment.showErrorDialog();
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        L.e("links.moment.exp.frag", t, "Error checking moment cache");
        this.fragment.showErrorDialog();
    }
}
