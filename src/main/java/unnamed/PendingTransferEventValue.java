/*
 * Immutable implementation of PendingTransferEvent holding two ints, with equality, hashing and
 * text built from both counts.
 */
package unnamed;

public final class PendingTransferEventValue extends PendingTransferEvent {
    private final int momentCount;
    private final int failedMomentCount;
    
    @Override
    public final int momentCount() {
        return this.momentCount;
    }
    
    @Override
    public final int failedMomentCount() {
        return this.failedMomentCount;
    }
    
    @Override
    public final String toString() {
        final int momentCount = this.momentCount;
        final int failedMomentCount = this.failedMomentCount;
        // 76 is the 54 fixed characters plus 11 for each int, enough for a value such as
        // -2147483648.
        return new StringBuilder(76).append("PendingTransferEvent{momentCount=").append(momentCount).append(", failedMomentCount=").append(failedMomentCount).append("}").toString();
    }
    
    @Override
    public final boolean equals(final Object now) {
        boolean b = true;
        if (now != this) {
            // Any PendingTransferEvent with the same two counts is equal, whatever its class.
            if (now instanceof PendingTransferEvent) {
                final PendingTransferEvent pendingTransferEvent = (PendingTransferEvent)now;
                if (this.momentCount != pendingTransferEvent.momentCount() || this.failedMomentCount != pendingTransferEvent.failedMomentCount()) {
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
        // For example, momentCount 3 and failedMomentCount 1 give (3 ^ 1000003) * 1000003 ^ 1,
        // with int overflow wrapping.
        return (this.momentCount ^ 0xF4243) * 1000003 ^ this.failedMomentCount;
    }
    
    public PendingTransferEventValue(final int momentCount, final int failedMomentCount) {
        this.momentCount = momentCount;
        this.failedMomentCount = failedMomentCount;
    }
}
