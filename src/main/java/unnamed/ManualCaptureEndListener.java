/*
 * Animation listener that reacts only to the end of an animation, by hiding the controller's
 * capture indicator; its start and repeat callbacks do nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.google.android.apps.cerebra.links.preview.ManualCaptureController;

/** When the capture flash has faded out, the capture indicator goes away again. */
public final class ManualCaptureEndListener implements Animation.AnimationListener {
  private final ManualCaptureController controller;

  public ManualCaptureEndListener(ManualCaptureController controller) {
    this.controller = controller;
  }

  @Override
  public final void onAnimationStart(Animation animation) {
  }

  @Override
  public final void onAnimationRepeat(Animation animation) {
  }

  @Override
  public final void onAnimationEnd(Animation animation) {
    // GONE rather than INVISIBLE, so the hidden indicator also stops taking up layout space.
    controller.captureIndicator.setVisibility(View.GONE);
  }
}
