package unnamed;

import com.google.android.apps.cerebra.links.moment.MomentSource;

import java.io.IOException;
import java.io.InputStream;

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
            inputstream = momentSource.openCachedStream(momentId);
        }
        catch (IOException ioexception)
        {
            Object args[] = new Object[1];
            args[0] = momentId;
            inputstream = null;
        }
        if (inputstream != null)
            return Futures.a(inputstream);
        else
            return momentSource.loadImage(momentId, true);
    }

    @Override
    protected final String describeId()
    {
        return momentId.toString();
    }
}
