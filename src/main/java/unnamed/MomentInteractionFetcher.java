/*
 * Async step that ignores its input and returns the store's future for the captured moment's
 * interaction summary.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.scheduler.BakeryService;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

final class MomentInteractionFetcher implements AsyncFunction {
    private final BakeryService service;
    private final Moment moment;

    MomentInteractionFetcher(BakeryService service, Moment moment) {
        super();
        this.service = service;
        this.moment = moment;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        return this.service.momentInteractionStore.getInteractionSummary(this.moment.getMomentId());
    }
}
