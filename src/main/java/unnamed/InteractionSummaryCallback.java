package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;

public final class InteractionSummaryCallback implements grx {
    private final MomentSelection selection;
    private final MomentId momentId;

    public InteractionSummaryCallback(MomentSelection momentSelection, MomentId momentId) {
        this.selection = momentSelection;
        this.momentId = momentId;
    }

    /**
     * Failure is logged and the moment still gets MotionMetrics.DEFAULT_INSTANCE, so
     * setInteractionSummary runs on both paths.
     */
    @Override
    public final void a(Throwable th) {
        L.e("links.moment.mvf", th, "Failed to get MomentInteractionSummary for moment %s", this.momentId);
        this.selection.fragment.momentSource.setInteractionSummary(this.momentId, MotionMetrics.DEFAULT_INSTANCE);
    }

    @Override
    public final void a(Object obj) {
        MotionMetrics motionMetrics = (MotionMetrics) obj;
        this.selection.fragment.momentSource.setInteractionSummary(this.momentId, motionMetrics);
    }
}
