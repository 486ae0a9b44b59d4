package com.google.wear.links.viewer.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * View meant to draw within a circular space.
 */
public class CircularImageView extends View {

  /**
   * Anti-aliased paint created by initPaint.
   */
  private Paint paint;

  /**
   * Constructor
   *
   * @param context The {@link android.content.Context} of this view
   */
  public CircularImageView(Context context) {
    super(context);
    initPaint();
  }

  /**
   * Constructor
   *
   * @param context The {@link android.content.Context} of this view
   * @param attrs Attributes to load into the view.
   */
  public CircularImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initPaint();
  }

  /**
   * Empty override, so no child layout is done.
   */
  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {}

  @Override
  public void onDraw(Canvas canvas) {
    int outerRadius = Math.min(getWidth() / 2, getHeight() / 2);
  }

  /**
   * Shared by both constructors, so paint is never null once the view is constructed.
   */
  private final void initPaint() {
    paint = new Paint();
    paint.setAntiAlias(true);
  }

}
