package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.moment.view.ScrimView;

/** Controls the visibility and alpha of a scrim view. */
public class ScrimController {
  public final ScrimView scrimView;

  public ScrimController(ScrimView scrimView) {
    this.scrimView = scrimView;
  }

  /**
   * Sets the alpha of the scrim and hides it when it is fully transparent.
   *
   * @param alpha alpha value of the scrim.
   */
  public void applyAlpha(float alpha) {
    // Any alpha of zero or below hides the scrim as GONE, so it takes no layout space or touches.
    scrimView.setVisibility(alpha > 0.0f ? View.VISIBLE : View.GONE);
    scrimView.setAlpha(alpha);
  }
}
