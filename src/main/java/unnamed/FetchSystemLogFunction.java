/*
 * Step chained on TransferServiceClient.pendingBind: once the bind completes, it ignores the bind
 * result and returns the client's system-log request future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

final class FetchSystemLogFunction implements AsyncFunction {
    private final TransferServiceClient client;

    FetchSystemLogFunction(TransferServiceClient transferServiceClient) {
        this.client = transferServiceClient;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        return this.client.requestSystemLog();
    }
}
