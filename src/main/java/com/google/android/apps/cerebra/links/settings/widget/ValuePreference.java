/*
 * Shows a preference whose summary is the localized form of its stored setting, using the store's
 * default when nothing is stored. The store is injected in onCreateView, which the platform calls
 * before binding a newly created view.
 */
package com.google.android.apps.cerebra.links.settings.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import unnamed.SettingsStore;
import unnamed.ValuePreferenceInjector;
import unnamed.MomentRequests;

/**
 * A Preference that shows the current value of its setting as its summary.
 */
public class ValuePreference extends BasePreference {

  @Inject
  public SettingsStore settingsManager;

  public ValuePreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  public ValuePreference(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public ValuePreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public View onCreateView(ViewGroup parent) {
    ((ValuePreferenceInjector) MomentRequests.getComponent(getContext())).inject(this);
    return super.onCreateView(parent);
  }

  @Override
  protected void onBindView(View view) {
    // An empty string is treated like a missing value.
    String persistedValue = settingsManager.readPreference(getKey());
    if (persistedValue == null || persistedValue.isEmpty()) {
      persistedValue = settingsManager.getDefaultValue(getKey());
    }

    String currentValue = settingsManager.getLocalizedValue(persistedValue);
    // The summary is set before super.onBindView so the base binding displays the new text.
    setSummary(currentValue);
    super.onBindView(view);
  }
}
