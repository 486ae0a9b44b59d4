/*
 * Abstract value for one media sample: a key flag plus byte offset and byte length. create returns
 * the concrete MediaSampleValue.
 */
package unnamed;

public abstract class MediaSample
{
    public abstract boolean isKey();
    
    public abstract long byteOffset();
    
    public abstract long byteLength();
    
    public static MediaSample create(final boolean isKey, final long byteOffset, final long byteLength) {
        return new MediaSampleValue(isKey, byteOffset, byteLength);
    }
    
    MediaSample() {
    }
}
