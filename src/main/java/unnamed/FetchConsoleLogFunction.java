/*
 * Step chained on TransferServiceClient.pendingBind: once the bind completes, it ignores the bind
 * result and returns the client's console-log request future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

final class FetchConsoleLogFunction implements AsyncFunction {
    private final TransferServiceClient client;

    FetchConsoleLogFunction(TransferServiceClient transferServiceClient) {
        this.client = transferServiceClient;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        return this.client.requestConsoleLog();
    }
}
