/*
 * Abstract preview event that exposes the Throwable given as its reason.
 */
package unnamed;

public abstract class PreviewEvent {
  public abstract Throwable getReason();
}
