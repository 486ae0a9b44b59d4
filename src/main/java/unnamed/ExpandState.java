package unnamed;

/** How the app bar may expand: FULL shows it at its expanded height, COLLAPSIBLE lets it scroll away. */
public enum ExpandState {
  FULL,
  COLLAPSIBLE
}
