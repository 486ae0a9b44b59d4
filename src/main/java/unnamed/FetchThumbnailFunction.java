/*
 * Step chained on the client's pendingBind. Once the bind completes, it ignores the bind result
 * and returns the thumbnail request for the person id captured at construction.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

final class FetchThumbnailFunction implements AsyncFunction {
    private final TransferServiceClient client;
    private final long personId;

    FetchThumbnailFunction(TransferServiceClient transferServiceClient, long personId) {
        this.client = transferServiceClient;
        this.personId = personId;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        TransferServiceClient transferServiceClient = this.client;
        return transferServiceClient.requestFamiliarPersonThumbnail(this.personId);
    }
}
