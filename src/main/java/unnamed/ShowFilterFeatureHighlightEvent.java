package unnamed;

/** Asks the app bar to point out its filter button. */
public final class ShowFilterFeatureHighlightEvent {
}
