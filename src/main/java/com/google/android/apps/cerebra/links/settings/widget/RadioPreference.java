package com.google.android.apps.cerebra.links.settings.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.preference.CheckBoxPreference;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.cerebra.links.R;

import unnamed.PreferenceStyleable;

/**
 * A "visually" radio selectable {@link Preference} wrapper. This class marries a {@link
 * CheckBoxPreference} with an android drawable selector to give the appearance of a radio button.
 */
public class RadioPreference extends CheckBoxPreference {

  public String value;

  /**
   * If this Preference should show a "new" indicator the first time it is bound.
   */
  private boolean showSeenIndicator;

  /**
   * Empty so CheckBoxPreference never toggles itself. The fragment's click listener picks the
   * single checked button.
   */
  @Override
  public void onClick() {}

  @Override
  protected void onBindView(View view) {
    boolean isNewFeatureTOGGLE = false;
    if (showSeenIndicator) {
      // Each value has its own seen flag; a null value gives the key "links_seen_preference_null".
      String prefKey = "links_seen_preference_" + String.valueOf(value);
      SharedPreferences prefs =
          view.getContext().getSharedPreferences("links_preferences", Context.MODE_PRIVATE);
      // The indicator shows only on the first bind. commit() stores the flag synchronously, so
      // later binds hide it.
      isNewFeatureTOGGLE = !prefs.getBoolean(prefKey, false);
      prefs.edit().putBoolean(prefKey, true).commit();
    }
    // The layout must contain isNewFeatureIND; the indicator is hidden whenever showSeenIndicator
    // is false.
    view.findViewById(R.id.isNewFeatureIND).setVisibility(isNewFeatureTOGGLE ? View.VISIBLE : View.GONE);
    super.onBindView(view);
  }

  public RadioPreference(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    readAttributes(context, attrs);
  }

  public RadioPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    readAttributes(context, attrs);
  }

  public RadioPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    readAttributes(context, attrs);
  }

  /** Reads meaningful attributes for this preference. */
  private void readAttributes(Context context, AttributeSet attrs) {
    TypedArray attributes = context.obtainStyledAttributes(attrs, PreferenceStyleable.RadioPreference);

    try {
      this.value = attributes.getString(PreferenceStyleable.RadioPreference_value);
      this.showSeenIndicator =
          attributes.getBoolean(PreferenceStyleable.RadioPreference_showSeenIndicator, false);
    } finally {
      attributes.recycle();
    }
  }
}
