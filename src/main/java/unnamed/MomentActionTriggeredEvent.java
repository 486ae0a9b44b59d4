/*
 * Immutable event pairing an action ID with moment metadata. equals and hashCode use both fields,
 * and equals accepts any MomentActionEvent. The constructor rejects null metadata, so both methods
 * call into it without null checks.
 */
package unnamed;

public final class MomentActionTriggeredEvent
extends MomentActionEvent {
    private final int actionId;
    private final Moment momentMetadata;

    @Override
    public final int actionId() {
        return this.actionId;
    }

    @Override
    public final Moment momentMetadata() {
        return this.momentMetadata;
    }

    @Override
    public final String toString() {
        int n = this.actionId;
        String string = String.valueOf(this.momentMetadata);
        // The 65 covers the 54 fixed characters plus up to 11 for the int, as in "-2147483648".
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(string).length() + 65);
        stringBuilder.append("MomentActionTriggeredEvent{actionId=").append(n).append(", momentMetadata=").append(string).append("}");
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl = true;
        if (object == this) {
            return true;
        }
        if (!(object instanceof MomentActionEvent)) {
            return false;
        }
        MomentActionEvent other = (MomentActionEvent)object;
        if (this.actionId != other.actionId() || !this.momentMetadata.equals(other.momentMetadata())) {
            bl = false;
        }
        return bl;
    }

    @Override
    public final int hashCode() {
        int n = this.actionId;
        // Mixes the ID with the multiplier 1000003 and XORs in the metadata hash; int overflow
        // simply wraps.
        return (n ^ 1000003) * 1000003 ^ this.momentMetadata.hashCode();
    }

    public MomentActionTriggeredEvent(int n, Moment moment) {
        this.actionId = n;
        if (moment == null) {
            throw new NullPointerException("Null momentMetadata");
        }
        this.momentMetadata = moment;
    }
}
