/*
 * SwitchPreference drawn with a SwitchCompat widget layout. Toggles on that widget go through the
 * preference's change listener, which can veto them; accepted toggles set the checked state and
 * then notify the click listener. summaryOn and summaryOff are read from the package's own
 * styleable into public fields that this class does not use itself.
 */
package com.google.android.apps.cerebra.links.settings.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.Preference;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.android.apps.cerebra.links.R;

import unnamed.PreferenceStyleable;

/** Custom {@link SwitchPreference} that uses a {@link SwitchCompat} for its widget layout. */
public class SwitchPreference extends android.preference.SwitchPreference {

  /** Preference summary string when it is switched on. */
  public String summaryOn;

  /** Preference summary string when it is switched off. */
  public String summaryOff;

  /** {@link CompoundButton.OnCheckedChangeListener} to persist toggles to the switch. */
  private final CompoundButton.OnCheckedChangeListener onCheckedChangedListener =
      (buttonView, isChecked) -> {
        // A false result from callChangeListener means the change was refused, so the widget is
        // set back to its previous state.
        if (!callChangeListener(isChecked)) {
          buttonView.setChecked(!isChecked);
        } else {
          // Through TwoStatePreference, setChecked updates the stored state that isChecked returns
          // in later binds.
          setChecked(isChecked);
          Preference.OnPreferenceClickListener onPreferenceClickListener =
              getOnPreferenceClickListener();
          if (onPreferenceClickListener != null) {
            // The click listener is told only after an accepted change, with this preference as
            // the argument.
            onPreferenceClickListener.onPreferenceClick(this);
          }
        }
      };

  public SwitchPreference(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    readAttributes(context, attrs);
  }

  public SwitchPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    readAttributes(context, attrs);
  }

  public SwitchPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    readAttributes(context, attrs);
  }

  @Override
  protected void onBindView(View view) {
    super.onBindView(view);
    SwitchCompat switchView = (SwitchCompat) view.findViewById(R.id.switch_widget);
    // The listener is detached while the widget is synced to isChecked, so the programmatic
    // setChecked during binding does not go through the veto and notify path; it is reattached
    // afterwards.
    switchView.setOnCheckedChangeListener(null);
    switchView.setChecked(isChecked());
    switchView.setOnCheckedChangeListener(onCheckedChangedListener);
    TextView summaryView = (TextView) view.findViewById(android.R.id.summary);
    // Allows summaries up to 20 lines before they are cut off.
    summaryView.setMaxLines(20);
  }

  private void readAttributes(final Context context, final AttributeSet attrs) {
    // Every constructor calls readAttributes, so all three get the SwitchCompat widget layout that
    // onBindView looks up.
    setWidgetLayoutResource(R.layout.widget_switch_preference);
    // Each summary field is null when its attribute is absent; recycle runs in finally.
    TypedArray attributes = context.obtainStyledAttributes(attrs, PreferenceStyleable.SwitchPreference);
    try {
      summaryOn = attributes.getString(PreferenceStyleable.SwitchPreference_summaryOn);
      summaryOff = attributes.getString(PreferenceStyleable.SwitchPreference_summaryOff);
    } finally {
      attributes.recycle();
    }
  }
}
