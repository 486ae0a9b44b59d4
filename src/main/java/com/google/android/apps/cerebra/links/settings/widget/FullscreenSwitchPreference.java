/*
 * Switch-screen counterpart of the radio row: it shows the persisted or default value of its key
 * as a localized summary, and when enabled opens a SwitchPreferenceFragment built from the XML
 * resource named in its attributes. Injection and the summary lookup happen in onCreateView, not
 * onBindView. onClick does not call into BasePreference, so a disabled row ignores clicks without
 * showing a message.
 */
package com.google.android.apps.cerebra.links.settings.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.cerebra.links.R;

import javax.inject.Inject;

import unnamed.FullscreenSwitchPreferenceComponent;
import unnamed.MomentRequests;
import unnamed.PreferenceStyleable;
import unnamed.SettingsStore;

/**
 * Fullscreen option selection using switches. This custom {@link Preference} acts
 * like a remote call on click launching a {@link SwitchPreferenceFragment} to render child {@link
 * SwitchPreference}s (xml-resource defined by the titleResId paramter.
 */
public class FullscreenSwitchPreference extends BasePreference {

  /**
   * Injected at the start of onCreateView, so it is null until a row view is first created.
   */
  @Inject public SettingsStore settingsManager;

  /** The xml resource associated with this preference. */
  private int titleResId;

  public FullscreenSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    readAttributes(context, attrs);
  }

  public FullscreenSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    readAttributes(context, attrs);
  }

  public FullscreenSwitchPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    readAttributes(context, attrs);
  }

  @Override
  public View onCreateView(ViewGroup parent) {
    // Get dependencies
    FullscreenSwitchPreferenceComponent component =
        (FullscreenSwitchPreferenceComponent) MomentRequests.getComponent(getContext());
    // Injection must come first because settingsManager is used right below.
    component.inject(this);

    // Set the localized string value for the summary
    String persistedValue = settingsManager.readPreference(getKey());
    // An empty string counts as unset just like null, so both fall back to this key's default.
    if (persistedValue == null || persistedValue.isEmpty()) {
      persistedValue = settingsManager.getDefaultValue(getKey());
    }
    setSummary(settingsManager.getLocalizedValue(persistedValue));
    // The framework calls onCreateView only when it has no view to reuse, so the summary is
    // refreshed when a new row view is built, not on every rebind; it is set before super so the
    // new view is created with it.
    return super.onCreateView(parent);
  }

  @Override
  public void onClick() {
    // super.onClick is not called, so a disabled row never shows its disabledMessage; the click
    // simply does nothing.
    if (enabled) {
      SwitchPreferenceFragment fragment = new SwitchPreferenceFragment();
      // Passed as a field, so a 0 from a missing attribute reaches the fragment unchanged.
      fragment.xmlResourceId = titleResId;
      final String key = getKey();
      // Requires the preference's context to be an Activity; the back stack entry is named by the
      // key, so Back returns to this list.
      final Activity activity = (Activity) getContext();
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
    // 28 is the 27 characters of the prefix plus one for the space and only sizes the buffer; a
    // null title or summary prints as "null".
    return new StringBuilder(28 + String.valueOf(title).length() + String.valueOf(summary).length())
        .append("FullscreenSwitchPreference ")
        .append(title)
        .append(" ")
        .append(summary)
        .toString();
  }

  private void readAttributes(Context context, AttributeSet attrs) {
    TypedArray attributes =
        context.obtainStyledAttributes(attrs, PreferenceStyleable.FullscreenSwitchPreference, 0, 0);
    try {
      // Resolves to 0 when the attribute is missing.
      titleResId =
          attributes.getResourceId(PreferenceStyleable.FullscreenSwitchPreference_xmlResource, 0);
    } finally {
      attributes.recycle();
    }
  }
}
