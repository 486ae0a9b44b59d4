/*
 * Starts a thumbnail fetch for a TransferStreamFetcher on that fetcher's executor. It fails the
 * shared future at once when the transfer client is missing or not binding. Otherwise it requests
 * the familiar-person thumbnail for the fetcher's id and leaves RotatingBitmapCallback to complete
 * the future.
 */
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;

final class TransferFetchTask implements Runnable
{

    private final TransferStreamFetcher fetcher;
    private final SettableFuture future;

    TransferFetchTask(TransferStreamFetcher transferstreamfetcher, SettableFuture settablefuture)
    {
        fetcher = transferstreamfetcher;
        future = settablefuture;
    }

    @Override
    public final void run()
    {
        TransferStreamFetcher transferstreamfetcher = fetcher;
        SettableFuture settablefuture = future;
        // The null test runs before isBinding, so a missing client fails the future and does not
        // throw NullPointerException.
        if (transferstreamfetcher.transferServiceClient == null || !transferstreamfetcher.transferServiceClient.isBinding())
        {
            Object args[] = new Object[1];
            args[0] = Long.valueOf(transferstreamfetcher.id);
            L.e("links.glideface_image", "Transfer service not ready. ID: %d", args);
            settablefuture.setException(new IllegalStateException("Transfer service not ready."));
            return;
        } else
        {
            // directExecutor runs the callback on the thread that completes the thumbnail future,
            // so decoding and rotation happen on that thread.
            Futures.addCallback(transferstreamfetcher.transferServiceClient.fetchFamiliarPersonThumbnail(transferstreamfetcher.id), new RotatingBitmapCallback(transferstreamfetcher, settablefuture), MoreExecutors.directExecutor());
            return;
        }
    }
}
