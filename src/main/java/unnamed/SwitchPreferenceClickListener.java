// Click listener of SwitchPreferenceFragment's one switch: stores the switch's on or off summary as the value.
package unnamed;

import android.preference.Preference;

import com.google.android.apps.cerebra.links.settings.widget.SwitchPreference;
import com.google.android.apps.cerebra.links.settings.widget.SwitchPreferenceFragment;

public final class SwitchPreferenceClickListener implements Preference.OnPreferenceClickListener {
  private final SwitchPreferenceFragment fragment;

  public SwitchPreferenceClickListener(SwitchPreferenceFragment fragment) {
    this.fragment = fragment;
  }

  /** Runs after the click has toggled the switch, so isChecked is the new state. */
  @Override
  public final boolean onPreferenceClick(Preference preference) {
    SwitchPreference switchPreference = (SwitchPreference) preference;
    fragment.settingsManager.savePreference(
        fragment.getPreferenceScreen().getKey(),
        switchPreference.isChecked() ? switchPreference.summaryOn : switchPreference.summaryOff);
    return true;
  }
}
