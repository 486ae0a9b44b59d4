// MomentRenderer's failure: the native renderer aborted the render.
package unnamed;

/** A render future fails with this when the native renderer aborted the render. */
public final class RenderAbortedException extends Exception {
}
