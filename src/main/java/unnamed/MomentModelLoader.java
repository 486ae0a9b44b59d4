package unnamed;

final class MomentModelLoader
    implements ModelLoader
{

    MomentModelLoader()
    {
    }

    @Override
    public final boolean a(Object model)
    {
        MomentKey momentkey = (MomentKey)model;
        return momentkey != null;
    }

    @Override
    public final LoadData a(Object model, int i, int j, Options options)
    {
        MomentKey momentkey = (MomentKey)model;
        StreamFetcher streamfetcher;
        if (momentkey.usesSingleFrameStabilized())
            streamfetcher = new SingleFrameStreamFetcher(((MomentMetadata)momentkey.getMomentMetadata()).getMomentId(), momentkey.getMomentSource());
        else
            streamfetcher = new MomentStreamFetcher(((MomentMetadata)momentkey.getMomentMetadata()).getMomentId(), momentkey.getMomentSource());
        return new LoadData(momentkey, streamfetcher);
    }
}
