// The export screen's trim bar: a seek bar with two thumbs choosing a frame range [startValue, endValue].
package com.google.android.apps.cerebra.links.moment.export;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A horizontal bar from 0 to max with a start and an end thumb; the listener hears each change. */
public class RangeSeekBar extends View {

  /** Told of the range whenever the user moves a thumb. */
  public interface Listener {
    void onRangeChanged(int startValue, int endValue);
  }

  public Listener listener;
  public int max;
  public int startValue;
  public int endValue;
  /** The thumb being dragged: 0 none, 1 start, 2 end. */
  private int dragging;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public RangeSeekBar(Context context) {
    this(context, null);
  }

  public RangeSeekBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Sets the largest value and selects the whole range. */
  public final void setMax(int max) {
    this.max = Math.max(max, 0);
    setRange(0, this.max);
  }

  /** Selects [start, end], clamped to [0, max]. */
  public final void setRange(int start, int end) {
    startValue = Math.max(0, Math.min(start, max));
    endValue = Math.max(startValue, Math.min(end, max));
    invalidate();
  }

  private float xOf(int value) {
    float width = getWidth() - getPaddingLeft() - getPaddingRight();
    return getPaddingLeft() + (max == 0 ? 0 : width * value / max);
  }

  private int valueOf(float x) {
    float width = getWidth() - getPaddingLeft() - getPaddingRight();
    if (width <= 0) {
      return 0;
    }
    int value = Math.round((x - getPaddingLeft()) / width * max);
    return Math.max(0, Math.min(value, max));
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    int value = valueOf(event.getX());
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        dragging =
            startValue == endValue
                ? (endValue == max || (startValue > 0 && event.getX() < xOf(startValue)) ? 1 : 2)
                : Math.abs(event.getX() - xOf(startValue)) <= Math.abs(event.getX() - xOf(endValue))
                    ? 1
                    : 2;
        break;
      case MotionEvent.ACTION_MOVE:
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        dragging = 0;
        return true;
      default:
        return true;
    }
    if (dragging == 1) {
      setRange(Math.min(value, endValue), endValue);
    } else {
      setRange(startValue, Math.max(value, startValue));
    }
    if (listener != null) {
      listener.onRangeChanged(startValue, endValue);
    }
    return true;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float y = getHeight() / 2f;
    float radius = getHeight() / 4f;
    paint.setAlpha(80);
    canvas.drawRect(xOf(0), y - 2, xOf(max), y + 2, paint);
    paint.setAlpha(255);
    canvas.drawRect(xOf(startValue), y - 4, xOf(endValue), y + 4, paint);
    canvas.drawCircle(xOf(startValue), y, radius, paint);
    canvas.drawCircle(xOf(endValue), y, radius, paint);
  }
}
