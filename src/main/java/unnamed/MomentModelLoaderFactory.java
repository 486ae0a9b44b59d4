/*
 * Gives Glide a new stateless MomentModelLoader on each build without using the multi-model
 * factory. teardown has nothing to release.
 */
package unnamed;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public final class MomentModelLoaderFactory
    implements ModelLoaderFactory
{

    public MomentModelLoaderFactory()
    {
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory multimodelloaderfactory)
    {
        return new MomentModelLoader();
    }

    @Override
    public final void teardown()
    {
    }
}
