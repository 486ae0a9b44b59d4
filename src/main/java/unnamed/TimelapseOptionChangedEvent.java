/*
 * Immutable event carrying a timelapse option; two events are equal when their options are equal,
 * even across TimelapseOptionEvent subclasses.
 */
package unnamed;

public final class TimelapseOptionChangedEvent extends TimelapseOptionEvent {
    private final TimelapseOption option;

    public TimelapseOptionChangedEvent(TimelapseOption timelapseOption) {
        // A null option fails fast here, since equals and hashCode dereference it.
        if (timelapseOption == null) {
            throw new NullPointerException(String.valueOf("Null option"));
        }
        this.option = timelapseOption;
    }

    @Override
    public final TimelapseOption getOption() {
        return this.option;
    }

    public final String toString() {
        String timelapseOption = String.valueOf(this.option);
        return new StringBuilder(String.valueOf(timelapseOption).length() + 36).append("TimelapseOptionChangedEvent{option=").append(timelapseOption).append("}").toString();
    }

    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof TimelapseOptionEvent) && this.option.equals(((TimelapseOptionEvent) obj).getOption()));
    }

    public final int hashCode() {
        // Equal options give equal hashes, matching equals; XOR with 1000003 only mixes in a fixed
        // constant.
        return 1000003 ^ this.option.hashCode();
    }
}
