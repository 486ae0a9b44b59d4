package unnamed;

public final class TransferModelLoaderFactory
    implements ModelLoaderFactory
{

    public TransferModelLoaderFactory()
    {
    }

    /**
     * Keeps no state; each call returns a fresh loader.
     */
    @Override
    public final ModelLoader a(MultiModelLoaderFactory multimodelloaderfactory)
    {
        return new TransferModelLoader();
    }
}
