/*
 * Immutable event that holds one non-null antibanding option and compares by that option's value.
 */
package unnamed;

public final class AntibandingOptionChangedEvent extends AntibandingOptionEvent {
  private final AntibandingOption option;

  public AntibandingOptionChangedEvent(AntibandingOption antibandingOption) {
    // Rejecting null here lets equals, hashCode and toString use option without their own null
    // checks.
    if (antibandingOption == null) {
      throw new NullPointerException("Null option");
    }
    this.option = antibandingOption;
  }

  @Override
  public final AntibandingOption getOption() {
    return this.option;
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(this.option);
    // Capacity 38 is the length of the two literals (37 + 1), so the builder fits the text without
    // growing.
    return new StringBuilder(38 + String.valueOf(valueOf).length()).append(
        "AntibandingOptionChangedEvent{option=").append(valueOf).append(
        "}").toString();
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Matches any AntibandingOptionEvent, not only this class, and compares only the options.
    if (obj instanceof AntibandingOptionEvent) {
      AntibandingOptionEvent antibandingOptionEvent = (AntibandingOptionEvent) obj;
      return this.option.equals(antibandingOptionEvent.getOption());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // XORs the option's hash with a fixed constant, so equal options give equal hashes.
    return this.option.hashCode() ^ 1000003;
  }
}
