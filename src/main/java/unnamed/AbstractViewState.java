/*
 * Abstract holder of three alpha values: background, video and UI.
 */
package unnamed;

public abstract class AbstractViewState {
  public abstract float getBackgroundAlpha();

  public abstract float getVideoAlpha();

  public abstract float getUiAlpha();
}
