/*
 * Immutable implementation of PendingMomentRequestParameters with one boolean, compared, hashed
 * and printed by that value alone.
 */
package unnamed;

final class PendingMomentRequestParametersValue extends PendingMomentRequestParameters {
    private final boolean fullStabilization;
    
    @Override
    public final boolean isFullStabilization() {
        return this.fullStabilization;
    }
    
    @Override
    public final String toString() {
        final boolean fullStabilization = this.fullStabilization;
        // 55 fits the 50 fixed characters plus "false", the longer of the two values.
        return new StringBuilder(55).append("PendingMomentRequestParameters{fullStabilization=").append(fullStabilization).append("}").toString();
    }
    
    @Override
    public final boolean equals(final Object now) {
        boolean b = true;
        if (now != this) {
            // Accepts any PendingMomentRequestParameters, so another subclass with the same flag
            // compares equal.
            if (now instanceof PendingMomentRequestParameters) {
                final PendingMomentRequestParameters pendingMomentRequestParameters = (PendingMomentRequestParameters)now;
                if (this.fullStabilization != pendingMomentRequestParameters.isFullStabilization()) {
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
        // Only two hash values exist: 1231 ^ 0xF4243 for true and 1237 ^ 0xF4243 for false,
        // 0xF4243 being 1000003.
        return (this.fullStabilization ? 1231 : 1237) ^ 0xF4243;
    }
    
    PendingMomentRequestParametersValue(final boolean fullStabilization) {
        this.fullStabilization = fullStabilization;
    }
}
