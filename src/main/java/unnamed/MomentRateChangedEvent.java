/*
 * Payload-free event: every instance equals any MomentRateEvent, so hashCode returns a constant to
 * stay consistent with equals.
 */
package unnamed;

public final class MomentRateChangedEvent extends MomentRateEvent {
    public final String toString() {
        return "MomentRateChangedEvent{}";
    }

    public final boolean equals(Object obj) {
        return obj == this || (obj instanceof MomentRateEvent);
    }

    public final int hashCode() {
        return 1;
    }
}
