// Step of TransferServiceClient.fetchMomentSubsetLog that runs once the service is bound.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

/**
 * Ignores its input and asks the client for the moment's log between start and end.
 */
final class FetchMomentSubsetLogFunction implements AsyncFunction {
    private final TransferServiceClient client;
    private final MomentId momentId;
    private final int start;
    private final int end;

    FetchMomentSubsetLogFunction(TransferServiceClient transferServiceClient, MomentId momentId, int start, int end) {
        this.client = transferServiceClient;
        this.momentId = momentId;
        this.start = start;
        this.end = end;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        return this.client.requestMomentSubsetLog(this.momentId, this.start, this.end);
    }
}
