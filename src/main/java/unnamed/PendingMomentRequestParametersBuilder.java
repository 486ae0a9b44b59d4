/*
 * Builds PendingMomentRequestParameters. build throws IllegalStateException unless
 * setFullStabilization was called, since the boxed field stays null until then.
 */
package unnamed;

public class PendingMomentRequestParametersBuilder
{
    public Boolean fullStabilization;
    
    PendingMomentRequestParametersBuilder() {
    }
    
    public PendingMomentRequestParametersBuilder setFullStabilization(final boolean fullStabilization) {
        this.fullStabilization = fullStabilization;
        return this;
    }
    
    public PendingMomentRequestParameters build() {
        String str = "";
        if (this.fullStabilization == null) {
            // Collects missing property names; with fullStabilization unset, the message becomes
            // "Missing required properties: fullStabilization".
            str = new StringBuilder(0 + String.valueOf(str).length() + 28).append(str).append(" fullStabilization").toString();
        }
        if (!str.isEmpty()) {
            final String value = String.valueOf(str);
            throw new IllegalStateException((value.length() != 0) ? "Missing required properties:".concat(value) : new String("Missing required properties:"));
        }
        return new PendingMomentRequestParametersValue(this.fullStabilization);
    }
    
    /**
     * The byte argument is ignored; it just gives this public constructor a signature distinct
     * from the package-private one.
     */
    public PendingMomentRequestParametersBuilder(final byte marker) {
        this();
    }
}
