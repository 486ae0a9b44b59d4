/*
 * Immutable event carrying the horizon-correction option chosen for stabilization type; equality
 * compares its option with that of any StabilizationTypeOptionEvent.
 */
package unnamed;

public final class StabilizationTypeOptionChangedEvent extends StabilizationTypeOptionEvent {
    private final HorizonCorrectionOption option;

    public StabilizationTypeOptionChangedEvent(HorizonCorrectionOption horizonCorrectionOption) {
        // Rejecting null here lets equals and hashCode use the option directly.
        if (horizonCorrectionOption == null) {
            throw new NullPointerException(String.valueOf("Null option"));
        }
        this.option = horizonCorrectionOption;
    }

    @Override
    public final HorizonCorrectionOption getOption() {
        return this.option;
    }

    public final String toString() {
        String horizonCorrectionOption = String.valueOf(this.option);
        // Capacity 44 covers the 43-character prefix plus the closing brace, so the builder grows
        // only for the option text.
        return new StringBuilder(String.valueOf(horizonCorrectionOption).length() + 44).append("StabilizationTypeOptionChangedEvent{option=").append(horizonCorrectionOption).append("}").toString();
    }

    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof StabilizationTypeOptionEvent) && this.option.equals(((StabilizationTypeOptionEvent) obj).getOption()));
    }

    public final int hashCode() {
        return 1000003 ^ this.option.hashCode();
    }
}
