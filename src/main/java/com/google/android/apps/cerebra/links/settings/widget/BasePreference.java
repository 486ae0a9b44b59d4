/*
 * Preference base that keeps its own enabled flag and applies it to the bound row view and all of
 * its descendants. Clicking a disabled row shows a Snackbar with the disabledMessage read from XML
 * attributes. Subclasses read enabled to decide whether a click should act.
 */
package com.google.android.apps.cerebra.links.settings.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.Preference;
import android.support.design.widget.Snackbar;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import unnamed.PreferenceStyleable;

/**
 * {@link android.preference.Preference} subclass for setting {@link
 * BasePreference#disabledMessage}. Shows a {@link android.support.design.widget.Snackbar} with it
 * if the preference is disabled when the user clicks on it.
 */
public class BasePreference extends Preference {

  /**
   * Null when the XML attribute is absent, in which case disabled clicks show nothing.
   */
  private String disabledMessage;

  public boolean enabled = true;

  /** {@link View} used to recursively set {@link View#setEnabled(boolean)}. */
  private View boundView;

  public BasePreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    readAttributes(context, attrs);
  }

  public BasePreference(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    readAttributes(context, attrs);
  }

  public BasePreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    readAttributes(context, attrs);
  }

  @Override
  protected void onBindView(View view) {
    super.onBindView(view);
    // Kept so onClick has a view to anchor the Snackbar to; a row gets one only after its first
    // bind.
    boundView = view;
    setEnabledRecursively(view, enabled);
  }

  @Override
  public void onClick() {
    if (!enabled && disabledMessage != null) {
      // 3000 is passed as a custom duration in milliseconds.
      Snackbar.make(boundView, disabledMessage, 3000).show();
    }
  }

  /**
   * super.setEnabled is never called, so the framework still treats the row as clickable and
   * onClick still runs while disabled, which lets it show the message.
   */
  @Override
  public void setEnabled(boolean enabled) {
    if (this.enabled != enabled) {
      this.enabled = enabled;
      // notifyChanged leads to a rebind, and onBindView pushes the new flag to the views; the
      // equality check avoids rebinding when the value does not change.
      notifyChanged();
    }
  }

  /**
   * Reads only disabledMessage; the TypedArray is recycled in finally even if reading throws.
   */
  private void readAttributes(Context context, AttributeSet attrs) {
    TypedArray attributes =
        context.obtainStyledAttributes(attrs, PreferenceStyleable.BasePreference, 0, 0);
    try {
      disabledMessage = attributes.getString(PreferenceStyleable.BasePreference_disabledMessage);
    } finally {
      attributes.recycle();
    }
  }

  /** Recursively traverses the view hierarchy setting {@link View#setEnabled(boolean)}. */
  private void setEnabledRecursively(View v, boolean enabled) {
    v.setEnabled(enabled);
    if (v instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) v;
      for (int i = 0; i < group.getChildCount(); ++i) {
        setEnabledRecursively(group.getChildAt(i), enabled);
      }
    }
  }
}
