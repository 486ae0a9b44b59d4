/*
 * Preference row that shows the current value of a multi-choice setting as its summary and, when
 * enabled, opens a RadioPreferenceFragment built from the XML resource named in its attributes.
 * The summary comes from SettingsStore: the persisted value for this row's key, or the store's
 * default when nothing usable is saved, turned into a localized label. Clicks go through
 * BasePreference first, so a disabled row shows its message and does not navigate.
 */
package com.google.android.apps.cerebra.links.settings.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.cerebra.links.R;

import javax.inject.Inject;

import unnamed.FullscreenRadioPreferenceComponent;
import unnamed.MomentRequests;
import unnamed.PreferenceStyleable;
import unnamed.SettingsStore;

/**
 * Fullscreen multivalue option selection using radio buttons. This custom {@link Preference} acts
 * like a remote call on click launching a {@link RadioPreferenceFragment} to render child {@link
 * RadioPreference}s (xml-resource defined by the titleResId paramter.
 */
public class FullscreenRadioPreference extends BasePreference {

  /** The xml resource associated with this preference. */
  private int titleResId;

  /**
   * Injected at the start of each onBindView, so it is null until the row is first bound.
   */
  @Inject public SettingsStore settingsManager;

  public FullscreenRadioPreference(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    readAttributes(context, attrs);
  }

  public FullscreenRadioPreference(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    readAttributes(context, attrs);
  }

  public FullscreenRadioPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    readAttributes(context, attrs);
  }

  @Override
  protected void onBindView(View view) {
    // Get dependencies
    FullscreenRadioPreferenceComponent component =
        (FullscreenRadioPreferenceComponent) MomentRequests.getComponent(getContext());
    // Injection must come first because settingsManager is used right below.
    component.inject(this);

    // Set the localized string value for the summary
    String persistedValue = settingsManager.readPreference(getKey());
    // An empty string counts as unset just like null, so both fall back to this key's default.
    if (persistedValue == null || persistedValue.isEmpty()) {
      persistedValue = settingsManager.getDefaultValue(getKey());
    }
    setSummary(settingsManager.getLocalizedValue(persistedValue));
    // The summary is set before super.onBindView so this same pass binds the fresh text into the
    // summary view.
    super.onBindView(view);
  }

  @Override
  public void onClick() {
    // On a disabled row super shows the Snackbar and the enabled check below skips navigation, so
    // only one of the two happens.
    super.onClick();
    if (enabled) {
      // xmlResId is passed as a field, not as arguments; the fragment saves it in its own instance
      // state. A 0 from a missing attribute fails the fragment's checkState.
      RadioPreferenceFragment fragment = new RadioPreferenceFragment();
      fragment.xmlResId = titleResId;
      final String key = getKey();
      // Requires the preference's context to be an Activity; the back stack entry is named by the
      // key, so Back returns to this list.
      Activity activity = (Activity) getContext();
      activity
          .getFragmentManager()
          .beginTransaction()
          .replace(R.id.settings_fragment_container, fragment, getTitle().toString())
          .addToBackStack(key)
          .commit();
    }
  }

  @Override
  public String toString() {
    String title = String.valueOf(getTitle());
    String summary = String.valueOf(getSummary());
    // 27 is the 26 characters of the prefix plus one for the space and only sizes the buffer;
    // String.valueOf turns a null title or summary into "null".
    return new StringBuilder(27 + String.valueOf(title).length() + String.valueOf(summary).length())
        .append("FullscreenRadioPreference ")
        .append(title)
        .append(" ")
        .append(summary)
        .toString();
  }

  private void readAttributes(Context context, AttributeSet attrs) {
    TypedArray attributes =
        context.obtainStyledAttributes(attrs, PreferenceStyleable.FullscreenRadioPreference, 0, 0);
    try {
      // Resolves to 0 when the attribute is missing.
      titleResId =
          attributes.getResourceId(PreferenceStyleable.FullscreenRadioPreference_xmlResource, 0);
    } finally {
      attributes.recycle();
    }
  }
}
