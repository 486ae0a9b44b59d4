/*
 * Glide model loader that turns a TransferKey into load data keyed by that key. Its fetcher is
 * built from the key's client and executor.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

final class TransferModelLoader implements ModelLoader
{

    TransferModelLoader()
    {
    }

    @Override
    public final boolean handles(Object model)
    {
        TransferKey transferkey = (TransferKey)model;
        return transferkey != null;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int i, int j, Options options)
    {
        TransferKey transferkey = (TransferKey)model;
        // The fetcher receives the person's timestampMillis as its id, and TransferFetchTask sends
        // that value with the thumbnail request.
        TransferStreamFetcher transferstreamfetcher = new TransferStreamFetcher(transferkey.getPerson().timestampMillis, transferkey.getTransferServiceClient(), transferkey.getMainExecutor());
        return new ModelLoader.LoadData(transferkey, transferstreamfetcher);
    }
}
