/*
 * Forces its height to the measured width divided by aspectRatio, passing both sizes to
 * FrameLayout as EXACTLY specs. For example, with a ratio of 2, a width of 1000 becomes a height
 * of 500.
 */
package com.google.android.apps.cerebra.links.moment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A FrameLayout that maintains an explicit aspect ratio. */
public class AspectRatioFrameLayout extends FrameLayout {
  // Width divided by height.
  private float aspectRatio = 1f;

  public AspectRatioFrameLayout(Context context) {
    super(context);
  }

  public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AspectRatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public AspectRatioFrameLayout(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  /**
   * Requests a new layout so the next measure pass uses the new ratio.
   */
  final void setAspectRatio(float aspectRatio) {
    this.aspectRatio = aspectRatio;
    requestLayout();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Only the size of the incoming width spec is used; its mode and the whole height spec are
    // ignored.
    int originalWidth = MeasureSpec.getSize(widthMeasureSpec);

    int width = originalWidth;
    int height = (int) (width / aspectRatio);
    super.onMeasure(
        MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
  }
}
