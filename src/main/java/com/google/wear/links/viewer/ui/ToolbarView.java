package com.google.wear.links.viewer.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * View that wraps the layout of the toolbar controls.
 */
public class ToolbarView extends RelativeLayout {
  /**
   * Constructor
   *
   * @param context The {@link android.content.Context} of this view.
   * @param attrs Attributes to load into this view.
   */
  public ToolbarView(Context context, AttributeSet attrs) {
    // Only the inflation constructor exists, so this view can be created only from layout XML.
    super(context, attrs);
  }

  @Override
  public void setEnabled(boolean value) {
    super.setEnabled(value);
    ((ImageView) null).setEnabled(value);
    ((ImageView) null).setEnabled(value);
    ((CircularImageView) null).setEnabled(value);
  }
}
