package unnamed;

import java.util.concurrent.Executor;

/**
 * Fetches the thumbnail for one id off the calling thread.
 */
final class TransferStreamFetcher extends StreamFetcher
{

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
        // Returns at once. The future is completed later by the posted task or by its callback.
        SettableFuture settablefuture = new SettableFuture();
        executor.execute(new TransferFetchTask(this, settablefuture));
        return settablefuture;
    }

    @Override
    protected final String describeId()
    {
        return Long.toString(id);
    }
}
