/*
 * Animation listener that shows the manual capture indicator when an animation starts; the repeat
 * and end callbacks do nothing.
 */
package unnamed;

import android.view.animation.Animation;

import com.google.android.apps.cerebra.links.preview.ManualCaptureController;

public final class ManualCaptureAnimationListener implements Animation.AnimationListener {
  private final ManualCaptureController controller;

  @Override
  public final void onAnimationStart(Animation animation) {
    // 0 is View.VISIBLE. Ending the animation does not hide the indicator again.
    this.controller.captureIndicator.setVisibility(0);
  }

  @Override
  public final void onAnimationRepeat(Animation animation) {
  }

  @Override
  public final void onAnimationEnd(Animation animation) {
  }

  public ManualCaptureAnimationListener(ManualCaptureController manualCaptureController) {
    this.controller = manualCaptureController;
  }
}
