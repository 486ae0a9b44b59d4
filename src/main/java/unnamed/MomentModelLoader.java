/*
 * Glide model loader that turns a MomentKey into load data keyed by that key. It picks the fetcher
 * from the key's single-frame flag.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

final class MomentModelLoader
    implements ModelLoader
{

    MomentModelLoader()
    {
    }

    @Override
    public final boolean handles(Object model)
    {
        MomentKey momentkey = (MomentKey)model;
        // A non-MomentKey model fails the cast with ClassCastException, so null is the only model
        // reported as unhandled.
        return momentkey != null;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int i, int j, Options options)
    {
        MomentKey momentkey = (MomentKey)model;
        StreamFetcher streamfetcher;
        // True gives the fetcher that loads directly, and false gives the one that tries the
        // placeholder first.
        if (momentkey.usesSingleFrameStabilized())
            streamfetcher = new SingleFrameStreamFetcher(((Moment)momentkey.getMomentMetadata()).getMomentId(), momentkey.getMomentSource());
        else
            streamfetcher = new MomentStreamFetcher(((Moment)momentkey.getMomentMetadata()).getMomentId(), momentkey.getMomentSource());
        return new ModelLoader.LoadData(momentkey, streamfetcher);
    }
}
