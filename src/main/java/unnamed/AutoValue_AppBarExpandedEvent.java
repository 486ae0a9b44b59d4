/*
 * Immutable value carrying one flag; toString, equals and hashCode all depend on that flag alone.
 */
package unnamed;

/** Event that indicates the app bar finished expanding. */
public final class AutoValue_AppBarExpandedEvent extends AppBarExpandedEvent {
  private final boolean fullyExpanded;

  public AutoValue_AppBarExpandedEvent(boolean fullyExpanded) {
    this.fullyExpanded = fullyExpanded;
  }

  /** Whether the app bar is fully expanded rather than partially expanded. */
  @Override
  final boolean isFullyExpanded() {
    return fullyExpanded;
  }

  @Override
  public final String toString() {
    boolean fullyExpanded = this.fullyExpanded;
    // The capacity 40 is the 35 fixed characters plus 5 for "false", the longer boolean text.
    return new StringBuilder(40).append("AppBarExpandedEvent{fullyExpanded=").append(fullyExpanded).append("}").toString();
  }

  @Override
  public final boolean equals(Object o) {
    // Any AppBarExpandedEvent, not only this class, is compared through isFullyExpanded; other
    // types and null give false.
    boolean result = true;
    if (o != this) {
      if (o instanceof AppBarExpandedEvent) {
        AppBarExpandedEvent other = (AppBarExpandedEvent) o;
        if (fullyExpanded != other.isFullyExpanded()) {
          result = false;
        }
      } else {
        result = false;
      }
    }
    return result;
  }

  @Override
  public final int hashCode() {
    // 1231 and 1237 are the Boolean.hashCode values for true and false, XORed with 0xf4243
    // (1000003), so equal events share a hash.
    return (fullyExpanded ? 1231 : 1237) ^ 0xf4243;
  }
}
