/*
 * Gives Glide a new stateless TransferModelLoader on each build without using the multi-model
 * factory. teardown has nothing to release.
 */
package unnamed;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public final class TransferModelLoaderFactory
    implements ModelLoaderFactory
{

    public TransferModelLoaderFactory()
    {
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory multimodelloaderfactory)
    {
        return new TransferModelLoader();
    }

    @Override
    public final void teardown()
    {
    }
}
