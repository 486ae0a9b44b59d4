package unnamed;

/** Posted when what the gallery shows may have changed, so the home screen re-picks its empty state. */
public abstract class BaseEmptyStateChangedEvent {
}
