package unnamed;

/** Posted when the app bar has collapsed. */
public abstract class AppBarCollapsedEvent {
  AppBarCollapsedEvent() {}

  public static AppBarCollapsedEvent create() {
    return new AutoValue_AppBarCollapsedEvent();
  }
}
