/*
 * Fetcher for transfer thumbnails that passes the fetch to an executor and returns a settable
 * future at once. TransferFetchTask and RotatingBitmapCallback complete that future later.
 */
package unnamed;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

final class TransferStreamFetcher extends StreamFetcher
{

    /**
     * Read by TransferFetchTask and RotatingBitmapCallback, and also the label describeId returns.
     */
    public long id;
    private Executor executor;
    public TransferServiceClient transferServiceClient;

    TransferStreamFetcher(long l, TransferServiceClient transferserviceclient, Executor executor1)
    {
        id = l;
        transferServiceClient = transferserviceclient;
        executor = executor1;
    }

    @Override
    protected final ListenableFuture startFetch()
    {
        SettableFuture settablefuture = SettableFuture.create();
        executor.execute(new TransferFetchTask(this, settablefuture));
        return settablefuture;
    }

    @Override
    protected final String describeId()
    {
        return Long.toString(id);
    }
}
