package unnamed;

/** Asks the app bar to point out its Best/All switch. */
public final class ShowBestAllFeatureHighlightEvent {
}
