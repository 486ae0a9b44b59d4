/*
 * Animates the moments-list fast-scroll thumb and turns drags on it into scroll progress. setState
 * moves the animator toward 0 or 1 only when the state crosses between hidden and shown, and
 * thumbLeft slides the thumb in by shownFraction of its width. A touch-down on the visible thumb
 * enters SCRUBBER_DRAGGING and cancels any pending hide. Each move clamps thumbPosition to the
 * track and reports its fraction to progressListener. Touch-up returns to SCRUBBER_VISIBLE and
 * posts hideRunnable after 2.5 s. mainHandler and the three listeners must be set before the first
 * touch lands on the thumb.
 */
package com.google.android.apps.cerebra.links.moment.fastscroll;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.Constants;
import unnamed.MomentsScrubberProgressListener;
import unnamed.MomentsScrubberTouchEndListener;
import unnamed.MomentsScrubberTouchStartListener;
import unnamed.ResourceHelper;
import unnamed.SnapScrollController;

/**
 * Fast-scroll thumb drawn along the right edge of the moments list. It slides in while the list
 * scrolls, can be dragged to scroll the list to a position, and hides itself after a pause.
 */
public class ScrubberView extends View {
  public ResourceHelper res;
  public Handler mainHandler;
  public int state = Constants.SCRUBBER_HIDDEN;
  public SnapScrollController scrollController;
  public MomentsScrubberTouchStartListener touchStartListener;
  public MomentsScrubberTouchEndListener touchEndListener;
  public MomentsScrubberProgressListener progressListener;
  /** Top of the thumb, in view pixels. */
  public float thumbPosition;
  public Drawable thumbDrawable;
  public int thumbWidth;
  public int thumbHeight;
  /** Runs from 0 (hidden) to 1 (shown). */
  public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
  public float shownFraction;
  /**
   * Posted when a drag ends and removed on the next grab or on reset, so only the latest drag's
   * timer can hide the thumb.
   */
  public final Runnable hideRunnable = new Runnable() {
    @Override
    public void run() {
      setState(Constants.SCRUBBER_HIDDEN);
    }
  };

  public ScrubberView(Context context, AttributeSet attrs) {
    super(context, attrs);
    animator.setDuration(200L);
  }

  /** The distance the thumb's top can travel. */
  public final int getTrackLength() {
    // For example, height 1000, padding 20 top and 20 bottom, and thumbHeight 60 give 900; a view
    // shorter than the thumb gives 0, not a negative length.
    return Math.max(0, getHeight() - getPaddingTop() - getPaddingBottom() - thumbHeight);
  }

  public final void setState(int newState) {
    if (newState == state) {
      return;
    }
    // Only a crossing between hidden and a shown state animates; VISIBLE to DRAGGING just redraws.
    boolean wasShown = state != Constants.SCRUBBER_HIDDEN;
    state = newState;
    boolean shown = newState != Constants.SCRUBBER_HIDDEN;
    if (shown != wasShown) {
      animator.cancel();
      // Starts from the current shownFraction, so a reversal partway (say at 0.4) runs from 0.4
      // without a jump.
      animator.setFloatValues(shownFraction, shown ? 1f : 0f);
      animator.start();
    }
    invalidate();
  }

  /** Hides the thumb at once and drops any pending hide. */
  public final void reset() {
    if (mainHandler != null) {
      mainHandler.removeCallbacks(hideRunnable);
    }
    animator.cancel();
    state = Constants.SCRUBBER_HIDDEN;
    shownFraction = 0f;
    invalidate();
  }

  private int thumbLeft() {
    // For example, width 500, paddingRight 0, thumbWidth 40 and shownFraction 0.5 put the left
    // edge at 480, so half the thumb shows.
    return getWidth() - getPaddingRight() - Math.round(thumbWidth * shownFraction);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (thumbDrawable == null || shownFraction <= 0f) {
      return;
    }
    int left = thumbLeft();
    int top = Math.round(thumbPosition);
    thumbDrawable.setBounds(left, top, left + thumbWidth, top + thumbHeight);
    thumbDrawable.draw(canvas);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        // A touch that is off the thumb's box, or lands while it is hidden, returns false so the
        // list below gets it.
        if (state == Constants.SCRUBBER_HIDDEN || event.getX() < thumbLeft()
            || event.getY() < thumbPosition || event.getY() > thumbPosition + thumbHeight) {
          return false;
        }
        mainHandler.removeCallbacks(hideRunnable);
        setState(Constants.SCRUBBER_DRAGGING);
        touchStartListener.onTouchStart();
        return true;
      case MotionEvent.ACTION_MOVE:
        // Moves that did not start with a grab on the thumb are not consumed.
        if (state != Constants.SCRUBBER_DRAGGING) {
          return false;
        }
        int track = getTrackLength();
        // Centres the thumb on the finger, clamped to [paddingTop, paddingTop + track].
        thumbPosition = Math.max(getPaddingTop(),
            Math.min(getPaddingTop() + track, event.getY() - thumbHeight / 2f));
        // For example, paddingTop 20, track 900 and a thumb top of 470 report 0.5; a zero track
        // reports 0 rather than dividing by zero.
        progressListener.onProgress(track == 0 ? 0f : (thumbPosition - getPaddingTop()) / track);
        invalidate();
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        if (state != Constants.SCRUBBER_DRAGGING) {
          return false;
        }
        setState(Constants.SCRUBBER_VISIBLE);
        touchEndListener.onTouchEnd();
        mainHandler.postDelayed(hideRunnable, 2500L);
        return true;
      default:
        return false;
    }
  }
}
