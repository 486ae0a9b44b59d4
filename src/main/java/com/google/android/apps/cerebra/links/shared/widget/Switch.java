package com.google.android.apps.cerebra.links.shared.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import unnamed.SwitchCheckedListener;

/**
 * A custom Switch with a simple {@link #setCheckedSilently(boolean)} that just calls
 * {@link #setChecked(boolean)} without notifying the
 * {@link CompoundButton.OnCheckedChangeListener} listener.
 */
public class Switch extends android.widget.Switch {
  /**
   * False only until the constructor's own listener has been registered with the platform.
   */
  private boolean initialized = false;

  public boolean listenerEnabled = true;

  public CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

  public Switch(Context context) {
    super(context);
    initListener();
  }

  public Switch(Context context, AttributeSet attrs) {
    super(context, attrs);
    initListener();
  }

  public Switch(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initListener();
  }

  public Switch(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initListener();
  }

  final private void initListener() {
    // Registers the internal listener with the platform; once initialized is set, later listeners
    // are kept in onCheckedChangeListener instead.
    setOnCheckedChangeListener(new SwitchCheckedListener(this));
    initialized = true;
  }

  @Override
  public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
    // Callers' listeners are stored rather than replacing the internal one.
    if (initialized) {
      onCheckedChangeListener = listener;
    } else {
      super.setOnCheckedChangeListener(listener);
    }
  }


  /**
   * The flag is restored in finally, so an exception from setChecked cannot leave it false.
   */
  final public void setCheckedSilently(boolean isChecked) {
    try {
      listenerEnabled = false;
      setChecked(isChecked);
    } finally {
      listenerEnabled = true;
    }
  }

}
