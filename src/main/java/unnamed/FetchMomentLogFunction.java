/*
 * Step chained on the client's pendingBind. Once the bind completes, it ignores the bind result
 * and returns the moment-log request for the MomentId captured at construction.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

final class FetchMomentLogFunction implements AsyncFunction {
    private final TransferServiceClient client;
    private final MomentId momentId;

    FetchMomentLogFunction(TransferServiceClient transferServiceClient, MomentId momentId) {
        this.client = transferServiceClient;
        this.momentId = momentId;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        TransferServiceClient transferServiceClient = this.client;
        return transferServiceClient.requestMomentLog(this.momentId);
    }
}
