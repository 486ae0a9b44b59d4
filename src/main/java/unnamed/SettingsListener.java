// Keeps the settings screen's value rows in step with SettingsStore changes (main thread).
package unnamed;

import android.preference.Preference;

import com.google.android.apps.cerebra.links.settings.SettingsFragment;
import com.google.android.apps.cerebra.links.settings.widget.ValuePreference;

public final class SettingsListener {
  private final SettingsFragment fragment;

  public SettingsListener(SettingsFragment fragment) {
    this.fragment = fragment;
  }

  /** A value row with the changed key shows the new value's localized text as its summary. */
  public final void onSettingChanged(String key, String value) {
    Preference preference = fragment.findPreference(key);
    if (preference instanceof ValuePreference) {
      preference.setSummary(fragment.settingsManager.getLocalizedValue(value));
    }
  }
}
