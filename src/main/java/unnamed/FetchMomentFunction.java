/*
 * Step chained on the client's pendingBind that calls requestMoment with the captured MomentId and
 * Resolution. By the time it runs, client.service is set, which requestMoment reads directly.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

final class FetchMomentFunction implements AsyncFunction {
    private final TransferServiceClient client;
    private final MomentId momentId;
    private final Resolution resolution;

    FetchMomentFunction(TransferServiceClient transferServiceClient, MomentId momentId, Resolution resolution) {
        this.client = transferServiceClient;
        this.momentId = momentId;
        this.resolution = resolution;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        TransferServiceClient transferServiceClient = this.client;
        return transferServiceClient.requestMoment(this.momentId, this.resolution);
    }
}
