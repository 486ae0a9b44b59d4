/*
 * Immutable value implementation of CacheKey: the constructor rejects a null moment, type or
 * variant, and equals, hashCode and toString cover all five fields. equals accepts any CacheKey
 * and reads the other side through its accessors.
 */
package unnamed;

public final class CacheKeyImpl extends CacheKey {
    private final MomentId momentIdentifier;
    private final ContentType contentType;
    private final String variant;
    private final long byteRangeStart;
    private final long byteRangeEnd;

    /**
     * The two range values are stored without checks, so any long is accepted, including a start
     * greater than the end.
     */
    public CacheKeyImpl(MomentId momentIdentifier, ContentType contentType, String variant, long byteRangeStart, long byteRangeEnd) {
        super();
        if(momentIdentifier == null) {
            throw new NullPointerException("Null momentIdentifier");
        }

        this.momentIdentifier = momentIdentifier;
        if(contentType == null) {
            throw new NullPointerException("Null contentType");
        }

        this.contentType = contentType;
        if(variant == null) {
            throw new NullPointerException("Null variant");
        }

        this.variant = variant;
        this.byteRangeStart = byteRangeStart;
        this.byteRangeEnd = byteRangeEnd;
    }

    @Override
    public MomentId momentIdentifier() {
        return this.momentIdentifier;
    }

    @Override
    public ContentType contentType() {
        return this.contentType;
    }

    @Override
    public String variant() {
        return this.variant;
    }

    @Override
    public long byteRangeStart() {
        return this.byteRangeStart;
    }

    @Override
    public long byteRangeEnd() {
        return this.byteRangeEnd;
    }

    @Override
    public String toString() {
        String momentText = String.valueOf(this.momentIdentifier);
        String contentTypeText = String.valueOf(this.contentType);
        String variant = this.variant;
        long start = this.byteRangeStart;
        long end = this.byteRangeEnd;
        // Capacity hint: the fixed text is 83 characters and each long prints in at most 20,
        // giving 83 + 40 = 123 plus the three string lengths.
        StringBuilder builder = new StringBuilder(String.valueOf(momentText).length() + 123 + String.valueOf(contentTypeText).length() + String.valueOf(variant).length());
        builder.append("CacheKey{momentIdentifier=");
        builder.append(momentText);
        builder.append(", contentType=");
        builder.append(contentTypeText);
        builder.append(", variant=");
        builder.append(variant);
        builder.append(", byteRangeStart=");
        builder.append(start);
        builder.append(", byteRangeEnd=");
        builder.append(end);
        builder.append("}");
        return builder.toString();
    }

    @Override
    public boolean equals(Object other) {
        boolean equal = true;
        if(other == this) {
            return true;
        }

        // The test is against CacheKey rather than CacheKeyImpl, so another CacheKey subclass with
        // the same field values compares equal from this side.
        if(other instanceof CacheKey) {
            CacheKey key = (CacheKey) other;
            if(!this.momentIdentifier.equals(key.momentIdentifier()) || !this.contentType.equals(key.contentType()) || !this.variant.equals(key.variant()) || this.byteRangeStart != key.byteRangeStart() || this.byteRangeEnd != key.byteRangeEnd()) {
                equal = false;
            }

            return equal;
        }

        return false;
    }

    @Override
    public int hashCode() {
        int momentHash = this.momentIdentifier.hashCode();
        int contentTypeHash = this.contentType.hashCode();
        int variantHash = this.variant.hashCode();
        // Folds the long into an int by XOR of its high and low halves; for the unused value -1
        // both halves are all ones, so the result is 0.
        int startHash = (int)(this.byteRangeStart >>> 32 ^ this.byteRangeStart);
        int endHash = (int)(this.byteRangeEnd >>> 32 ^ this.byteRangeEnd);
        // Starts from 0xF4243, which is 1000003 itself, then multiplies by 1000003 and XORs in
        // each field hash, so equal keys hash alike, as the HashMap lookups in CacheIndex and
        // LockTable need.
        return ((((momentHash ^ 0xF4243) * 1000003 ^ contentTypeHash) * 1000003 ^ variantHash) * 1000003 ^ startHash) * 1000003 ^ endHash;
    }
}
