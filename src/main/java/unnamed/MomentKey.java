/*
 * Glide cache key for a moment image that pairs moment metadata with the source it loads from. The
 * disk cache key digests the encoded moment id plus the single-frame flag, so one moment gets
 * separate cache entries for each flag value. The source is never part of the disk key. create
 * returns the value-typed MomentKeyImpl.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.MomentSource;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public abstract class MomentKey implements Key
{

    public MomentKey()
    {
    }

    public static MomentKey create(Moment momentmetadata, MomentSource momentsource)
    {
        return new MomentKeyImpl(momentmetadata, momentsource);
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messagedigest)
    {
        String s = ProtoUtil.encodeProto(getMomentMetadata().getMomentId().toProto());
        boolean flag = usesSingleFrameStabilized();
        // The extra 6 leaves room for the comma and the five characters of "false", and
        // StringBuilder grows if it needs more.
        StringBuilder stringbuilder = new StringBuilder(String.valueOf(s).length() + 6);
        stringbuilder.append(s);
        stringbuilder.append(",");
        stringbuilder.append(flag);
        // Example: an encoded id "X" with a source other than NONE feeds the bytes of "X,true" to
        // the digest.
        messagedigest.update(stringbuilder.toString().getBytes());
    }

    abstract Moment getMomentMetadata();

    abstract MomentSource getMomentSource();

    /**
     * True for any source other than SaveStatus.NONE. MomentModelLoader uses it to pick the
     * fetcher.
     */
    final boolean usesSingleFrameStabilized()
    {
        boolean flag;
        if (((Moment)getMomentMetadata()).getSource() != SaveStatus.NONE)
            flag = true;
        else
            flag = false;
        return flag;
    }

    @Override
    public String toString()
    {
        String s = getMomentMetadata().getMomentId().toString();
        boolean flag = usesSingleFrameStabilized();
        StringBuilder stringbuilder = new StringBuilder(String.valueOf(s).length() + 32);
        stringbuilder.append(s);
        stringbuilder.append(", useSingleFrameStabilized=");
        stringbuilder.append(flag);
        return stringbuilder.toString();
    }
}
