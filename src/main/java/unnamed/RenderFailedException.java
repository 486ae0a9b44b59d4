// MomentRenderer's failure: the native renderer failed to render the moment.
package unnamed;

/** A render future fails with this when the native renderer failed to render the moment. */
public final class RenderFailedException extends Exception {
}
