package unnamed;

/** Posted when the app bar's Best/All switch flips: all moments, or only the best ones. */
public final class ToggleBestAllEvent {
  private final boolean all;

  public ToggleBestAllEvent(boolean all) {
    this.all = all;
  }

  public final boolean isAll() {
    return all;
  }

  @Override
  public final String toString() {
    return "ToggleBestAllEvent{all=" + all + "}";
  }
}
