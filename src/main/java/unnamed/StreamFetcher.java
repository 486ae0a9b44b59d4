/*
 * Glide data fetcher base that adapts a future of InputStream to Glide's callback style.
 * Subclasses supply startFetch and describeId. loadData waits on the future and then reports the
 * stream or the failure. cleanup closes the stream that was delivered, and cancel cancels a fetch
 * still in progress. The future and stream fields hold the current load's state across these
 * calls.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.io.InputStream;
import com.google.common.io.Closeables;
import java.util.concurrent.ExecutionException;
import com.google.common.util.concurrent.ListenableFuture;

public abstract class StreamFetcher
    implements DataFetcher
{

    private ListenableFuture future;
    private InputStream stream;

    public StreamFetcher()
    {
    }

    @Override
    public final void loadData(Priority priority, DataFetcher.DataCallback datacallback)
    {
        stream = null;
        // future.get() then blocks the calling thread until the future completes.
        future = startFetch();
        Exception exception;
        try
        {
            stream = (InputStream)future.get();
            // A future that succeeds with null is turned into a failure, so onDataReady never
            // receives null.
            if (stream == null)
            {
                exception = new Exception("Unexpected: Fetch image returned null.");
            } else
            {
                exception = null;
            }
        }
        catch (InterruptedException interruptedexception)
        {
            exception = interruptedexception;
            Object args[] = new Object[1];
            args[0] = describeId();
        }
        catch (ExecutionException executionexception)
        {
            exception = executionexception;
            L.e("links.glide.fetcher", executionexception, "Exception trying to load image: %s", new Object[] {
                describeId()
            });
        }
        if (stream != null)
        {
            datacallback.onDataReady(stream);
            return;
        } else
        {
            // exception holds the null-result error, the interruption or the execution failure
            // that stopped the load.
            datacallback.onLoadFailed(exception);
            return;
        }
    }

    @Override
    public final void cleanup()
    {
        // closeQuietly ignores a null stream and any IOException raised while closing.
        Closeables.closeQuietly(stream);
        stream = null;
    }

    @Override
    public final void cancel()
    {
        if (future != null)
        {
            // false lets a running fetch finish without interruption. Setting the field to null
            // turns a second cancel into a no-op.
            future.cancel(false);
            future = null;
        }
    }

    @Override
    public final Class getDataClass()
    {
        return InputStream.class;
    }

    @Override
    public final DataSource getDataSource()
    {
        // Every load is reported to Glide as remote data.
        return DataSource.REMOTE;
    }

    protected abstract String describeId();

    protected abstract ListenableFuture startFetch();
}
