/*
 * Immutable implementation behind MediaSample.create. It holds the key flag, byte offset and byte
 * length, and builds equality, hashing and text from those three fields.
 */
package unnamed;

final class MediaSampleValue extends MediaSample {
    private final boolean isKey;
    private final long byteOffset;
    private final long byteLength;
    
    @Override
    public final boolean isKey() {
        return this.isKey;
    }
    
    @Override
    public final long byteOffset() {
        return this.byteOffset;
    }
    
    @Override
    public final long byteLength() {
        return this.byteLength;
    }
    
    @Override
    public final String toString() {
        final boolean isKey = this.isKey;
        final long byteOffset = this.byteOffset;
        final long byteLength = this.byteLength;
        // 90 is a capacity hint covering the fixed labels plus one boolean and two longs; the
        // builder grows if a value needs more room.
        return new StringBuilder(90).append("MediaSample{isKey=").append(isKey).append(", byteOffset=").append(byteOffset).append(", byteLength=").append(byteLength).append("}").toString();
    }
    
    @Override
    public final boolean equals(final Object now) {
        boolean b = true;
        if (now != this) {
            // Compares through MediaSample accessors, so any MediaSample with the same three
            // values is equal, whatever its class.
            if (now instanceof MediaSample) {
                final MediaSample mediaSample = (MediaSample)now;
                if (this.isKey != mediaSample.isKey() || this.byteOffset != mediaSample.byteOffset() || this.byteLength != mediaSample.byteLength()) {
                    b = false;
                }
            }
            else {
                b = false;
            }
        }
        return b;
    }
    
    @Override
    public final int hashCode() {
        // Mixes Boolean's 1231 or 1237 with each long folded to an int by XORing its high and low
        // halves. For example, byteOffset 0x100000002 folds to 1 ^ 2 = 3. Steps are joined with
        // the 1000003 multiplier, and overflow wraps.
        return (((this.isKey ? 1231 : 1237) ^ 0xF4243) * 1000003 ^ (int)(this.byteOffset >>> 32 ^ this.byteOffset)) * 1000003 ^ (int)(this.byteLength >>> 32 ^ this.byteLength);
    }
    
    MediaSampleValue(final boolean isKey, final long byteOffset, final long byteLength) {
        this.isKey = isKey;
        this.byteOffset = byteOffset;
        this.byteLength = byteLength;
    }
}
