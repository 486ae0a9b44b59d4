/*
 * Immutable activation event holding only an adapter ID; it equals any MomentActivationEvent with
 * the same ID.
 */
package unnamed;

public final class TriggerMomentActivationEvent
extends MomentActivationEvent {
    private final long adapterId;

    @Override
    public final long adapterId() {
        return this.adapterId;
    }

    @Override
    public final String toString() {
        long l = this.adapterId;
        // The 60 fits the 40 fixed characters plus the longest long, "-9223372036854775808", at 20
        // characters.
        StringBuilder stringBuilder = new StringBuilder(60);
        stringBuilder.append("TriggerMomentActivationEvent{adapterId=").append(l).append("}");
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl = true;
        if (object == this) {
            return true;
        }
        if (!(object instanceof MomentActivationEvent)) {
            return false;
        }
        MomentActivationEvent other = (MomentActivationEvent)object;
        if (this.adapterId != other.adapterId()) {
            bl = false;
        }
        return bl;
    }

    @Override
    public final int hashCode() {
        long l = this.adapterId;
        // Folds the long's two halves together as Long.hashCode does, then XORs with 1000003.
        // Example: adapterId 5 folds to 5, and the hash is 1000006.
        return 1000003 ^ (int)(l >>> 32 ^ l);
    }

    public TriggerMomentActivationEvent(long l) {
        this.adapterId = l;
    }
}
