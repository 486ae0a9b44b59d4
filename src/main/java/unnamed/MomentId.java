package unnamed;

import android.os.Parcelable;

import java.util.UUID;

import com.google.common.collect.ComparisonChain;
import com.google.common.hash.Hashing;

/** Uniquely defines a moment. */
public abstract class MomentId implements Comparable<MomentId> {

    /**
     * The same timestamp and session always give the same hash. Type is not hashed, so IDs
     * differing only in type share a hash.
     */
    public static MomentId create(long timestampMillis, long sessionId, int type) {
        // A negative hash has its sign bit cleared rather than being negated; for example -1
        // becomes Long.MAX_VALUE.
        long hash = Hashing.farmHashFingerprint64()
                .newHasher()
                .putLong(timestampMillis)
                .putLong(sessionId)
                .hash()
                .asLong();
        // Keep the hash non-negative.
        MomentId momentId = new MomentIdentifierImpl(
                timestampMillis,
                sessionId,
                type,
                hash < 0L ? hash & 0x7fffffffffffffffL : hash);

        return momentId;
    }

    public abstract long getTimestampMs();
    public abstract long getSessionId();
    public abstract int getType();

    /** A 64-bit hash calculated from the timestamp and session ID. */
    public abstract long getHash();

    /** Returns a UUID built from the session ID of this moment. */
    public final UUID toUuid() {
        // The session ID fills the high bits and the low bits are zero, so all moments of one
        // session share a UUID.
        return new UUID(getSessionId(), 0L);
    }

    public final Parcelable toParcelable() {
        return new MomentIdParcelable(this);
    }

    public static MomentId fromParcelable(Parcelable parcelable) {
        return ((MomentIdParcelable) parcelable).momentId;
    }

    /** Converts to a String that can be used in a URL. */
    public final String toUrlString() {
        // Uses the same encoding flags that MomentRequest decodes the identifier with.
        return ProtoUtil.encodeProto(toProto(), 8);
    }

    /** Convert a MomentId to a MomentIdProto. */
    public final MomentIdProto toProto() {
        return MomentIdProto.create(getTimestampMs(), getSessionId(), getType());
    }

    /** Reconstruct a MomentId from a MomentIdProto. */
    public static MomentId fromProto(final MomentIdProto momentIdProto) {
        // The proto carries no hash; create recomputes it from the fields read here.
        return create(momentIdProto.timestampMs, momentIdProto.sessionId, momentIdProto.type);
    }

    @Override
    public int compareTo(final MomentId another) {
        // Orders by timestamp, then session ID, then type; the hash takes no part.
        return ComparisonChain.start()
                .compare(this.getTimestampMs(), another.getTimestampMs())
                .compare(this.getSessionId(), another.getSessionId())
                .compare(this.getType(), another.getType())
                .result();
    }
}
