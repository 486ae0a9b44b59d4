/*
 * Step chained on the client's pendingBind. Once the bind completes, it ignores the bind result
 * and returns the upload request for the TrackingStatsBatch captured at construction.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

final class UploadFamiliarPeopleFunction implements AsyncFunction {
    private final TransferServiceClient client;
    private final TrackingStatsBatch batch;

    UploadFamiliarPeopleFunction(TransferServiceClient transferServiceClient, TrackingStatsBatch trackingStatsBatch) {
        this.client = transferServiceClient;
        this.batch = trackingStatsBatch;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        TransferServiceClient transferServiceClient = this.client;
        return transferServiceClient.requestFamiliarPeopleUpload(this.batch);
    }
}
