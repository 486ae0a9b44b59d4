/*
 * Fetcher for moments flagged as single-frame. It skips any placeholder, asks the source to load
 * the moment with false as the second argument and returns that future as is.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.MomentSource;
import com.google.common.util.concurrent.ListenableFuture;

final class SingleFrameStreamFetcher extends StreamFetcher
{

    private final MomentId momentId;
    private final MomentSource momentSource;

    SingleFrameStreamFetcher(MomentId momentid, MomentSource momentsource)
    {
        momentId = momentid;
        momentSource = momentsource;
    }

    @Override
    protected final ListenableFuture startFetch()
    {
        return momentSource.loadMoment(momentId, false);
    }

    @Override
    protected final String describeId()
    {
        // Used as the moment's label in StreamFetcher's error log.
        return momentId.toString();
    }
}
