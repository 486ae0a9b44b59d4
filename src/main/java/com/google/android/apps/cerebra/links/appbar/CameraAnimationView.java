/*
 * Plays a looping Lottie animation on the camera icon. setAlpha and setAnimationType both call
 * updateAnimation, which hides the view and stops looping when alpha is 0 or the type is NONE.
 * Playback starts only when the type changed or the view was GONE, so calls on each scroll pass do
 * not restart it.
 */
package com.google.android.apps.cerebra.links.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import javax.inject.Inject;

import unnamed.CameraAnimation;
import unnamed.LottiePlayer;
import unnamed.LottieRequestBuilder;
import com.google.common.base.Preconditions;

/** Lottie composite layer for the main camera icon. */
public class CameraAnimationView extends LottieAnimationView {
  private int animationType = CameraAnimation.NONE;
  private int lastAnimationType = CameraAnimation.NONE;
  @Inject public LottiePlayer lottiePlayer;

  public CameraAnimationView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void setAlpha(float alpha) {
    super.setAlpha(alpha);
    updateAnimation();
  }

  final void setAnimationType(int type) {
    animationType = type;
    updateAnimation();
  }

  // Checks the visibility and animation state and type and changes them accordingly.
  private final void updateAnimation() {
    boolean shouldHide = getAlpha() == 0;
    if (animationType == CameraAnimation.NONE) {
      // Resetting the last type lets a later switch back to the same type replay the asset.
      lastAnimationType = CameraAnimation.NONE;
      shouldHide = true;
    }
    if (shouldHide) {
      setVisibility(View.GONE);
      loop(false);
    } else if (animationType != lastAnimationType || getVisibility() == View.GONE) {
      String assetName = null;
      // The type minus one selects the asset; any other value throws IllegalStateException from
      // checkState.
      switch (animationType - 1) {
        case 1:
          assetName = "camera_icon_radial_gray.json";
          break;
        case 2:
          assetName = "camera_icon_radial_blue.json";
          break;
        default:
          Preconditions.checkState(false, "Invalid CameraAnimation value.");
          return;
      }
      lottiePlayer.play(LottieRequestBuilder.forView(this)
          .setAssetName(assetName).setLoop(true).build());
      setVisibility(View.VISIBLE);
      lastAnimationType = animationType;
    }
  }
}
