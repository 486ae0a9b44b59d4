/*
 * Glide key for a transfer thumbnail, built by create from an id, a person record, the service
 * client and an executor. Its string form, which is also the disk cache key, joins the id and the
 * person's timestampMillis and total with commas. The client and executor never affect disk
 * caching.
 */
package unnamed;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;
import java.util.concurrent.Executor;

public abstract class TransferKey implements Key
{

    public TransferKey()
    {
    }

    public static TransferKey create(long l, MetricsMessage person, TransferServiceClient transferserviceclient, Executor executor)
    {
        return new TransferKeyImpl(l, person, transferserviceclient, executor);
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messagedigest)
    {
        // Example: id 7, timestampMillis 1000 and total 3 feed the bytes of "7,1000,3".
        messagedigest.update(toString().getBytes());
    }

    public abstract long getId();

    public abstract MetricsMessage getPerson();

    abstract Executor getMainExecutor();

    public abstract TransferServiceClient getTransferServiceClient();

    @Override
    public String toString()
    {
        String s = Long.toString(getId());
        String s1 = Long.toString(getPerson().timestampMillis);
        String s2 = Long.toString(getPerson().total);
        int i = String.valueOf(s).length();
        int j = String.valueOf(s1).length();
        // The extra 2 is for the two commas.
        StringBuilder stringbuilder = new StringBuilder(i + 2 + j + String.valueOf(s2).length());
        stringbuilder.append(s);
        stringbuilder.append(",");
        stringbuilder.append(s1);
        stringbuilder.append(",");
        stringbuilder.append(s2);
        return stringbuilder.toString();
    }
}
