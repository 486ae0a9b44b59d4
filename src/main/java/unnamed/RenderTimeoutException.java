// MomentRenderer's failure: the native renderer timed out.
package unnamed;

/** A render future fails with this when the native renderer timed out. */
public final class RenderTimeoutException extends Exception {
}
