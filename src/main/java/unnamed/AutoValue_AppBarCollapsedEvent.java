package unnamed;

/** Event that indicates the app bar finished collapsing. */
public final class AutoValue_AppBarCollapsedEvent extends AppBarCollapsedEvent {

  @Override
  public final String toString() {
    return "AppBarCollapsedEvent{}";
  }

  @Override
  public final boolean equals(Object o) {
    // The event carries no state, so every AppBarCollapsedEvent is equal. The constant hashCode
    // keeps that consistent.
    return o == this || o instanceof AppBarCollapsedEvent;
  }

  @Override
  public final int hashCode() {
    return 1;
  }
}
