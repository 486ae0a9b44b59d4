package com.google.android.libraries.material.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

/**
 * The app's progress bar (its callers keep the library's short member names): a() shows it, b()
 * hides it. b is 1 when the indeterminate drawable can switch to determinate at the end of a
 * cycle, and c is set while such a switch is pending.
 */
public class MaterialProgressBar extends ProgressBar {
  /** Log tag. */
  public static final String a = "MaterialProgressBar";
  public int b;
  public boolean c;

  public MaterialProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public final void a() {
    setVisibility(View.VISIBLE);
  }

  public final void b() {
    setVisibility(View.GONE);
  }
}
