/*
 * Draws the feedback behind an item being swiped in a RecyclerView: a neutral background, a circle
 * clipped to the reveal bounds, a centred icon, and a label once the swipe passes its threshold.
 * Subclasses supply the icon and circle colour in initResources, which runs once on the first draw
 * after res is created, and the label text through getLabel. While the offset is above 1, a grow
 * animator and a circle-reveal animator each start once; when the offset drops back, both are
 * cancelled, and if swipeConfirmed is set, colour and shrink animators run. Animator fields stay
 * non-null while in use so each starts only once per crossing, and reset restores the neutral
 * colour and clears swipeConfirmed.
 */
package com.google.android.apps.cerebra.links.moment.swipe;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

import com.google.android.apps.cerebra.links.R;

import javax.inject.Inject;

import unnamed.ColorUpdateListener;
import unnamed.Interpolators;
import unnamed.ProtoUtil;
import unnamed.RecyclerLayoutAnimator;
import unnamed.RecyclerLayoutAnimatorB;
import unnamed.RecyclerLayoutAnimatorC;
import unnamed.ResourceHelper;
import unnamed.SwipeClearEndListener;
import unnamed.SwipeDrawListener;
import unnamed.SwipeFlagEndListener;
import unnamed.SwipeResetEndListener;

/** A draw listener that renders a concentric circular 'fill' effect and item icon during a swipe. */
public abstract class BaseSwipeRenderer implements SwipeDrawListener {
  /**
   * Offset value at which the swipe counts as past its threshold; SwipeItemTouchHelper divides dX
   * by 35% of the item width, so 1.0 means the swipe has reached that distance.
   */
  private static final float START_ANIMATION = 1.0f;

  /**
   * Replaced on the first draw with a helper built from the list's context, so initResources and
   * every later lookup use that helper.
   */
  @Inject public ResourceHelper res;

  private ValueAnimator colorAnimator;
  private ValueAnimator revealAnimator;
  private ValueAnimator expandAnimator;
  /**
   * Non-null while the icon is shrinking back, and its value then wins over the grow animator when
   * the icon is sized.
   */
  public ValueAnimator scaleAnimator;

  /**
   * Set by initResources and read once, when circlePaint is created.
   */
  public int backgroundColor;
  /**
   * Fills the renderer's background bounds; the colour animator starts from whatever colour it has
   * at that moment.
   */
  public ColorDrawable background;
  public Drawable icon;
  public Paint circlePaint;
  private Paint textPaint;
  /**
   * Only when true does a drop back below the threshold start the colour and shrink animations.
   */
  public boolean swipeConfirmed;

  private boolean initialized;

  public BaseSwipeRenderer() {}

  @Override
  public final void onDraw(
      final RecyclerView list,
      Canvas canvas,
      Rect itemRevealBounds,
      Rect backgroundBound,
      float offset) {
    Context context = list.getContext();
    if (!initialized) {
      res = new ResourceHelper(context);
      // Must run before circlePaint is built, because the paint takes backgroundColor, which the
      // subclass sets here.
      initResources();

      background = new ColorDrawable(res.getColor(R.color.item_swipe_neutral_background));
      circlePaint = new Paint();
      circlePaint.setColor(backgroundColor);

      textPaint = new Paint();
      textPaint.setColor(res.getColor(R.color.white));
      textPaint.setTextAlign(Paint.Align.CENTER);
      textPaint.setTextSize(res.resources.getDimension(R.dimen.title_size));
      swipeConfirmed = false;
      initialized = true;
    }
    // Above the threshold, the animators are created only when their field is null, so redrawing
    // each frame does not restart them.
    if (offset > START_ANIMATION) {
      if (expandAnimator == null) {
        // Grows the icon from default_scale to delete_scale and plays once.
        expandAnimator =
            ValueAnimator.ofFloat(
                res.getFloat(R.dimen.default_scale),
                res.getFloat(R.dimen.delete_scale));
        expandAnimator.setDuration(res.getInteger(R.integer.animation_duration));
        expandAnimator.setRepeatCount(0);
        RecyclerLayoutAnimator listener = new RecyclerLayoutAnimator(list);
        expandAnimator.addUpdateListener(listener);
        expandAnimator.start();
      }
      if (revealAnimator == null) {
        // Scale the reveal so the circle can cover the larger side of the background.
        float scaleFactor =
            ((float) Math.max(backgroundBound.width(), backgroundBound.height()))
                / icon.getBounds().width();
        // Animates the circle's scale from reveal_start_scale up to scaleFactor. For example, a
        // 1080 by 200 px background with a 96 px wide icon gives an end scale of 11.25.
        revealAnimator =
            ValueAnimator.ofFloat(
                res.getFloat(R.dimen.reveal_start_scale),
                scaleFactor);
        revealAnimator.setDuration(res.getInteger(R.integer.reveal_animation_duration));
        // Both control points have x equal to 1, so the reveal starts slowly and speeds up near
        // its end.
        revealAnimator.setInterpolator(Interpolators.cubicBezier(1, 0, 1, 1));
        RecyclerLayoutAnimatorB listener = new RecyclerLayoutAnimatorB(list);
        revealAnimator.addUpdateListener(listener);
        revealAnimator.addListener(new SwipeResetEndListener(this));
        revealAnimator.start();
      }
      // Dropped while above the threshold so that the next drop back below builds a fresh colour
      // animator from the current background colour.
      colorAnimator = null;
    } else {
      if (swipeConfirmed) {
        if (colorAnimator == null) {
          // Fades the background from its current colour back to the neutral colour.
          colorAnimator =
              ValueAnimator.ofObject(
                  new ArgbEvaluator(),
                  background.getColor(),
                  res.getColor(R.color.item_swipe_neutral_background));
          colorAnimator.setDuration(res.getInteger(R.integer.animation_duration));
          colorAnimator.addUpdateListener(new ColorUpdateListener(this, list));
          colorAnimator.addListener(new SwipeFlagEndListener(this));
          colorAnimator.start();
        }
        if (scaleAnimator == null) {
          // Mirrors the grow animator, shrinking the icon from delete_scale back to default_scale.
          scaleAnimator =
              ValueAnimator.ofFloat(
                  res.getFloat(R.dimen.delete_scale),
                  res.getFloat(R.dimen.default_scale));
          scaleAnimator.setDuration(res.getInteger(R.integer.animation_duration));
          RecyclerLayoutAnimatorC listener = new RecyclerLayoutAnimatorC(list);
          scaleAnimator.addUpdateListener(listener);
          scaleAnimator.addListener(new SwipeClearEndListener(this));
          scaleAnimator.start();
        }
      }
      // Cancelling and nulling both animators lets the next crossing start them again from their
      // start values, and a null revealAnimator switches the radius back to being driven by the
      // offset.
      if (expandAnimator != null) {
        expandAnimator.cancel();
      }
      if (revealAnimator != null) {
        revealAnimator.cancel();
      }
      revealAnimator = null;
      expandAnimator = null;
    }
    background.setBounds(backgroundBound);
    background.draw(canvas);
    // Below the threshold, the radius follows the offset through ProtoUtil.mapClamped over 0 to
    // START_ANIMATION; during the reveal it follows the animator, which starts at
    // reveal_start_scale. Either scale is multiplied by half of reveal_size using integer
    // division, so a 101 px size uses 50.
    int currentWidth =
        (int)
            ((revealAnimator == null
                ? ProtoUtil.mapClamped(
                    offset,
                    0,
                    START_ANIMATION,
                    res.getFloat(R.dimen.swipe_min_scale),
                    res.getFloat(
                        R.dimen.reveal_start_scale))
                : ((Float) revealAnimator.getAnimatedValue()).floatValue())
                * (res.getDimensionPixelSize(R.dimen.reveal_size) / 2));
    // The circle is centred on the reveal bounds; width / 2 is integer division before it is added
    // to left.
    float x = itemRevealBounds.left + (itemRevealBounds.width() / 2);
    float y = itemRevealBounds.top + (itemRevealBounds.height() / 2);
    // The clip stays in effect for the icon and label drawn later in this call, so the circle
    // cannot spill outside the reveal bounds.
    canvas.clipRect(itemRevealBounds);
    canvas.drawCircle(x, y, currentWidth, circlePaint);
    // The icon is scaled by the shrink animator if present, otherwise by the grow animator,
    // otherwise by 1. For example, a 48 px icon_size with a value of 1.5 gives 72 px.
    int iconSize =
        (int)
            (res.getDimensionPixelSize(R.dimen.icon_size)
                * (scaleAnimator != null
                    ? (Float) scaleAnimator.getAnimatedValue()
                    : (expandAnimator != null
                        ? (Float) expandAnimator.getAnimatedValue()
                        : 1)));
    Rect iconBounds = new Rect();
    // Centres the square icon: with a 300 px wide reveal area and a 72 px icon, the left edge sits
    // 114 px in from the area's left.
    iconBounds.left = itemRevealBounds.left + ((itemRevealBounds.width() - iconSize) / 2);
    iconBounds.right = iconBounds.left + iconSize;
    iconBounds.top = itemRevealBounds.top + ((itemRevealBounds.height() - iconSize) / 2);
    iconBounds.bottom = iconBounds.top + iconSize;
    icon.setBounds(iconBounds);
    icon.draw(canvas);
    // The label appears only above the threshold. It is centred horizontally on the icon and
    // placed text_offset below the vertical centre, using textPaint's centre alignment.
    if (offset > START_ANIMATION) {
      x = iconBounds.left + (iconSize / 2);
      y = itemRevealBounds.top + (itemRevealBounds.height() / 2) + res.getDimension(R.dimen.text_offset);
      canvas.drawText(getLabel(), x, y, textPaint);
    }
  }

  /**
   * Must set icon and backgroundColor; it is called once, on the first draw, after res exists.
   * icon must not be null because every draw sizes and draws it.
   */
  public abstract void initResources();

  /**
   * Called on every frame drawn above the threshold.
   */
  public abstract String getLabel();

  /**
   * Guards background because it exists only after the first draw; swipeConfirmed is cleared in
   * both cases.
   */
  @Override
  public final void reset() {
    if (background != null) {
      background.setColor(res.getColor(R.color.item_swipe_neutral_background));
    }
    swipeConfirmed = false;
  }
}
