/*
 * Finishes deleting a moment after its interaction summary lookup. Either way the moment is
 * deleted: with the fetched summary on success, or with the default MotionMetrics after logging on
 * failure.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.scheduler.BakeryService;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.util.concurrent.FutureCallback;

final class MomentInteractionCallback implements FutureCallback {
    private final BakeryService service;
    private final Moment moment;

    MomentInteractionCallback(BakeryService service, Moment moment) {
        super();
        this.service = service;
        this.moment = moment;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        L.e("links.moment.bakery.s", throwable, "Failed to get MomentInteractionSummary for moment %s", this.moment.getMomentId());
        this.service.momentSource.deleteMoment(this.moment.getMomentId(), MotionMetrics.DEFAULT_INSTANCE);
    }

    @Override
    public final void onSuccess(Object result) {
        // The result must be a MotionMetrics, or the cast throws.
        this.service.momentSource.deleteMoment(this.moment.getMomentId(), ((MotionMetrics)result));
    }
}
