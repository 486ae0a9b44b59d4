package unnamed;

/** Posted when the app bar's filter button is tapped: the gallery opens its filter menu. */
public final class DisplayFilterMenuEvent {
}
