/*
 * Immutable MomentKey that holds metadata and a source and throws at construction if either is
 * null. Equality and hashing use both fields, while the disk cache key uses the metadata alone. So
 * two keys can share a disk entry and still be unequal.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.MomentSource;

final class MomentKeyImpl extends MomentKey {
    private final Moment momentMetadata;
    private final MomentSource momentSource;
    
    MomentKeyImpl(final Moment momentMetadata, final MomentSource momentSource) {
        if (momentMetadata == null) {
            throw new NullPointerException("Null momentMetadata");
        }
        this.momentMetadata = momentMetadata;
        if (momentSource == null) {
            throw new NullPointerException("Null momentSource");
        }
        this.momentSource = momentSource;
    }
    
    @Override
    final Moment getMomentMetadata() {
        return this.momentMetadata;
    }
    
    @Override
    final MomentSource getMomentSource() {
        return this.momentSource;
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (o == this) {
            return true;
        }
        // Accepts any MomentKey subclass and compares through its getters, so an equal key does
        // not have to be a MomentKeyImpl.
        if (o instanceof MomentKey) {
            final MomentKey momentKey = (MomentKey)o;
            if (!this.momentMetadata.equals((Object)momentKey.getMomentMetadata()) || !this.momentSource.equals((Object)momentKey.getMomentSource())) {
                b = false;
            }
            return b;
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Combines the two field hashes with XOR and multiplication by 1000003. int overflow
        // simply wraps around.
        return (this.momentMetadata.hashCode() ^ 1000003) * 1000003 ^ this.momentSource.hashCode();
    }
}
