package unnamed;

/** Posted when the app bar has expanded, fully or to its partial (preview) height. */
public abstract class AppBarExpandedEvent {
  AppBarExpandedEvent() {}

  abstract boolean isFullyExpanded();

  public static AppBarExpandedEvent create(boolean fullyExpanded) {
    return new AutoValue_AppBarExpandedEvent(fullyExpanded);
  }
}
