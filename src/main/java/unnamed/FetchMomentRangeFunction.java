// Step of TransferServiceClient.fetchMomentRange that runs once the service is bound.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

/**
 * Ignores its input and asks the client for bytes first to last (both included) of the moment at
 * the stored resolution and priority.
 */
final class FetchMomentRangeFunction implements AsyncFunction {
    private final TransferServiceClient client;
    private final MomentId momentId;
    private final Resolution resolution;
    private final long first;
    private final long last;
    private final MomentPriority priority;

    FetchMomentRangeFunction(TransferServiceClient transferServiceClient, MomentId momentId, Resolution resolution, long first, long last, MomentPriority priority) {
        this.client = transferServiceClient;
        this.momentId = momentId;
        this.resolution = resolution;
        this.first = first;
        this.last = last;
        this.priority = priority;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        return this.client.requestMomentRange(this.momentId, this.resolution, this.first, this.last, this.priority);
    }
}
