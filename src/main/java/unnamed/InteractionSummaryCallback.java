/*
 * Finishes trashing one moment once its interaction summary has been fetched, passing the fetched
 * MotionMetrics to the fragment's momentSource.trashMoment; momentId names the moment on both
 * paths.
 */
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.util.concurrent.FutureCallback;

public final class InteractionSummaryCallback implements FutureCallback {
    private final MomentSelection selection;
    private final MomentId momentId;

    public InteractionSummaryCallback(MomentSelection momentSelection, MomentId momentId) {
        this.selection = momentSelection;
        this.momentId = momentId;
    }

    /**
     * Failure is logged and the moment is still trashed, with MotionMetrics.DEFAULT_INSTANCE, so
     * trashMoment runs on both paths.
     */
    @Override
    public final void onFailure(Throwable th) {
        L.e("links.moment.mvf", th, "Failed to get MomentInteractionSummary for moment %s", this.momentId);
        this.selection.fragment.momentSource.trashMoment(this.momentId, MotionMetrics.DEFAULT_INSTANCE);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result is cast straight to MotionMetrics, so the future must produce that type.
        MotionMetrics motionMetrics = (MotionMetrics) obj;
        this.selection.fragment.momentSource.trashMoment(this.momentId, motionMetrics);
    }
}
