package unnamed;

/** Base of the Dagger-1 bindings for a module's provides methods in common.inject. */
public abstract class ProvidesBinding {
}
