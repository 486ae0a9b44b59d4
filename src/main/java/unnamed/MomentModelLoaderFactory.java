package unnamed;

public final class MomentModelLoaderFactory
    implements ModelLoaderFactory
{

    public MomentModelLoaderFactory()
    {
    }

    @Override
    public final ModelLoader a(MultiModelLoaderFactory multimodelloaderfactory)
    {
        return new MomentModelLoader();
    }
}
