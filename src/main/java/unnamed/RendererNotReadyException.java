// MomentRenderer's failure: the renderer is not initialized or already disposed.
package unnamed;

/** A render future fails with this when the renderer is not initialized or already disposed. */
public final class RendererNotReadyException extends Exception {
}
