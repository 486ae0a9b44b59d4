/*
 * Base type for cache keys, with static factories that all build CacheKeyImpl; an empty variant
 * and -1 for both range ends mark those fields as unused.
 */
package unnamed;

public abstract class CacheKey {
    public static CacheKey forMoment(MomentId momentId, ContentType contentType) {
        return new CacheKeyImpl(momentId, contentType, "", -1L, -1L);
    }

    /**
     * forVariant with variant "" gives a key equal to the one forMoment builds for the same moment
     * and type.
     */
    public static CacheKey forVariant(MomentId momentId, ContentType contentType, String variant) {
        return new CacheKeyImpl(momentId, contentType, variant, -1L, -1L);
    }

    public static CacheKey forRange(MomentId momentId, ContentType contentType, long start, long end) {
        return new CacheKeyImpl(momentId, contentType, "", start, end);
    }

    public abstract MomentId momentIdentifier();

    public abstract ContentType contentType();

    public abstract String variant();

    public abstract long byteRangeStart();

    public abstract long byteRangeEnd();
}
