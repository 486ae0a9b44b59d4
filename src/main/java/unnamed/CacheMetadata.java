/*
 * Base type for per-key cache metadata: key, version, file size and a storage UUID.
 */
package unnamed;

import java.util.UUID;

public abstract class CacheMetadata {
    /**
     * Each call draws a fresh random UUID, so two creates with the same arguments are unequal; of
     * takes the UUID from the caller instead.
     */
    public static CacheMetadata create(CacheKey cacheKey, int version, long fileSize) {
        return CacheMetadata.of(cacheKey, version, fileSize, UUID.randomUUID());
    }

    public static CacheMetadata of(CacheKey cacheKey, int version, long fileSize, UUID storageIdentifier) {
        return new CacheMetadataImpl(cacheKey, version, fileSize, storageIdentifier);
    }

    public abstract CacheKey cacheKey();

    public abstract int version();

    public abstract long fileSize();

    public abstract UUID storageIdentifier();
}
