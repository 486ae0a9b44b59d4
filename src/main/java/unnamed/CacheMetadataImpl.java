/*
 * Immutable value implementation of CacheMetadata: a null key or storage UUID is rejected at
 * construction, and equals, hashCode and toString cover all four fields.
 */
package unnamed;

import java.util.UUID;

final class CacheMetadataImpl extends CacheMetadata {
    private final CacheKey cacheKey;
    private final int version;
    private final long fileSize;
    private final UUID storageIdentifier;

    /**
     * version and fileSize are stored unchecked, so a zero or negative size is accepted and flows
     * straight into CacheIndex.totalSize.
     */
    CacheMetadataImpl(CacheKey cacheKey, int version, long fileSize, UUID storageIdentifier) {
        super();
        if(cacheKey == null) {
            throw new NullPointerException("Null cacheKey");
        }

        this.cacheKey = cacheKey;
        this.version = version;
        this.fileSize = fileSize;
        if(storageIdentifier == null) {
            throw new NullPointerException("Null storageIdentifier");
        }

        this.storageIdentifier = storageIdentifier;
    }

    @Override
    public CacheKey cacheKey() {
        return this.cacheKey;
    }

    @Override
    public int version() {
        return this.version;
    }

    @Override
    public long fileSize() {
        return this.fileSize;
    }

    @Override
    public UUID storageIdentifier() {
        return this.storageIdentifier;
    }

    @Override
    public String toString() {
        String keyText = String.valueOf(this.cacheKey);
        int version = this.version;
        long fileSize = this.fileSize;
        String storageText = String.valueOf(this.storageIdentifier);
        // Capacity hint: the fixed text is 65 characters, an int prints in at most 11 and a long
        // in at most 20, giving 96 plus the key and UUID text lengths.
        StringBuilder builder = new StringBuilder(String.valueOf(keyText).length() + 96 + String.valueOf(storageText).length());
        builder.append("CacheMetadata{cacheKey=");
        builder.append(keyText);
        builder.append(", version=");
        builder.append(version);
        builder.append(", fileSize=");
        builder.append(fileSize);
        builder.append(", storageIdentifier=");
        builder.append(storageText);
        builder.append("}");
        return builder.toString();
    }

    @Override
    public boolean equals(Object other) {
        boolean equal = true;
        if(other == this) {
            return true;
        }

        // Any CacheMetadata is accepted and read through its accessors; two records that differ
        // only in storageIdentifier, as two create calls do, are unequal.
        if(other instanceof CacheMetadata) {
            CacheMetadata metadata = (CacheMetadata) other;
            if(!this.cacheKey.equals(metadata.cacheKey()) || this.version != metadata.version() || this.fileSize != metadata.fileSize() || !this.storageIdentifier.equals(metadata.storageIdentifier())) {
                equal = false;
            }

            return equal;
        }

        return false;
    }

    @Override
    public int hashCode() {
        int keyHash = this.cacheKey.hashCode();
        int version = this.version;
        long fileSize = this.fileSize;
        int storageHash = this.storageIdentifier.hashCode();
        // Same scheme as CacheKeyImpl.hashCode: start from 0xF4243, multiply by 1000003 and XOR in
        // each field, with the long folded into its high and low halves.
        return (((keyHash ^ 0xF4243) * 1000003 ^ version) * 1000003 ^ (int)(fileSize >>> 32 ^ fileSize)) * 1000003 ^ storageHash;
    }
}
