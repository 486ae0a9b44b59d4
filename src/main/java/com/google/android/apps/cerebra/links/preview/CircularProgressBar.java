/*
 * Draws a white stroked ring that starts at 12 o'clock and sweeps clockwise by 360 degrees times
 * progress; setProgress stores the value and invalidates so onDraw repaints it.
 */
package com.google.android.apps.cerebra.links.preview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;

import unnamed.ProgressBarProperty;

/** A ring that fills clockwise from the top as progress goes from 0 to 1. */
public class CircularProgressBar extends View {
  /** Lets an ObjectAnimator drive the progress. */
  public static final Property PROGRESS = new ProgressBarProperty("progress");

  public float progress;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF bounds = new RectF();

  public CircularProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(4f * context.getResources().getDisplayMetrics().density);
    paint.setColor(0xFFFFFFFF);
  }

  public final void setProgress(float progress) {
    this.progress = progress;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // The stroke is centred on the oval's edge, so insetting by half its width keeps the ring
    // inside the padding; at density 2 the stroke is 8 px and the inset 4 px.
    float inset = paint.getStrokeWidth() / 2f;
    bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
        getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
    // -90 starts at the top; progress 0.25 sweeps 90 degrees.
    canvas.drawArc(bounds, -90f, 360f * progress, false, paint);
  }
}
