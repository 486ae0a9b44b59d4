/*
 * Draws the camera button as stacked ring and dot images plus a Lottie capture animation.
 * applyState sets each layer's alpha from the state's primary and secondary alphas and connect
 * fraction. The inner ring and dot fade out as the pulse ring and capture animation fade in.
 */
package com.google.android.apps.cerebra.links.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.CameraImageState;
import unnamed.DrawableUtil;
import unnamed.LottiePlayer;
import unnamed.LottieRequestBuilder;

/** A view representing a camera button. */
public class CameraImageView extends FrameLayout {
  private ImageView outerRing;
  private ImageView innerRing;
  private ImageView pulseRing;
  private ImageView dotIcon;
  private LottieAnimationView captureAnimation;

  public LottiePlayer lottiePlayer;

  public CameraImageView(Context context, AttributeSet attrs) {
    super(context, attrs);

    inflate(getContext(), 2130968607, this);
    outerRing = (ImageView) findViewById(2131624171);
    innerRing = (ImageView) findViewById(2131624172);
    pulseRing = (ImageView) findViewById(2131624169);
    dotIcon = (ImageView) findViewById(2131624168);
    captureAnimation = (LottieAnimationView) findViewById(2131624170);
  }

  /** Updates the state of the camera connect button / capture message drawable. */
  final void applyState(CameraImageState state) {
    outerRing.setAlpha(state.primaryAlpha());
    // Example: primary 1, secondary 0.8 and connect 0.25 give inner 0.75, dot 0.6, pulse 0.2 and,
    // with capture enabled, capture 0.2.
    innerRing.setAlpha(state.primaryAlpha() * (1f - state.connectFraction()));
    dotIcon.setAlpha(state.secondaryAlpha() * (1f - state.connectFraction()));
    pulseRing.setAlpha(state.secondaryAlpha() * state.connectFraction());

    float captureAlpha =
        state.captureEnabled() ? state.connectFraction() * state.secondaryAlpha() : 0f;

    // Exactly zero hides the capture animation.
    if (captureAlpha == 0f) {
      captureAnimation.setVisibility(View.GONE);
    } else {
      // Playback starts only when coming back from GONE, so repeated calls do not restart it;
      // lottiePlayer must be set before this point.
      if (captureAnimation.getVisibility() == View.GONE) {
        captureAnimation.setVisibility(View.VISIBLE);

        lottiePlayer.play(LottieRequestBuilder.forView(captureAnimation)
            .setAssetName("camera_icon_capture.json")
            .setLoop(true)
            .setPlaceholder(DrawableUtil.getDrawable(getContext(), 2130837600))
            .build());
      }
      // Same value as captureAlpha above.
      captureAnimation.setAlpha(
          state.captureEnabled() ? state.connectFraction() * state.secondaryAlpha() : 0f);
    }
  }
}
