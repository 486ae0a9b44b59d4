// SettingsFragment's SettingsListener: keeps the settings screen's value rows in step with SettingsStore changes (main thread).
package com.google.android.apps.cerebra.links.settings;

import android.preference.Preference;

import com.google.android.apps.cerebra.links.settings.widget.ValuePreference;

import unnamed.SettingsListener;

public final class SettingsSummaryListener implements SettingsListener {
  private final SettingsFragment fragment;

  public SettingsSummaryListener(SettingsFragment fragment) {
    this.fragment = fragment;
  }

  /** A value row with the changed key shows the new value's localized text as its summary. */
  @Override
  public final void onSettingChanged(String key, String value) {
    Preference preference = fragment.findPreference(key);
    if (preference instanceof ValuePreference) {
      preference.setSummary(fragment.settingsManager.getLocalizedValue(value));
    }
  }
}
