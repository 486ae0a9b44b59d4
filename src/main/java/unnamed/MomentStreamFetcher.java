/*
 * Fetches a moment's image stream. It tries the source's placeholder image first and otherwise
 * loads the moment with true as the second argument.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.MomentSource;

import java.io.IOException;
import java.io.InputStream;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

final class MomentStreamFetcher extends StreamFetcher
{

    private final MomentId momentId;
    private final MomentSource momentSource;

    MomentStreamFetcher(MomentId momentid, MomentSource momentsource)
    {
        momentId = momentid;
        momentSource = momentsource;
    }

    @Override
    protected final ListenableFuture startFetch()
    {
        InputStream inputstream;
        try
        {
            inputstream = momentSource.getPlaceholderImage(momentId);
        }
        catch (IOException ioexception)
        {
            Object args[] = new Object[1];
            args[0] = momentId;
            inputstream = null;
        }
        if (inputstream != null)
            return Futures.immediateFuture(inputstream);
        else
            return momentSource.loadMoment(momentId, true);
    }

    @Override
    protected final String describeId()
    {
        // Used as the moment's label in StreamFetcher's error log.
        return momentId.toString();
    }
}
