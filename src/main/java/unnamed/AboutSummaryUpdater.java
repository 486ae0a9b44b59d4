/*
 * Runnable that fills in the about screen's preference summaries. It always sets the app version,
 * and it sets the firmware version and device label from the first paired camera when at least one
 * camera is paired. It reaches every preference and the camera service through the fragment it was
 * built with.
 */
package unnamed;

import android.preference.Preference;
import android.preference.PreferenceScreen;

import com.google.android.apps.cerebra.links.settings.AboutPreferenceFragment;

import java.util.List;

public final class AboutSummaryUpdater implements Runnable {
  private final AboutPreferenceFragment fragment;

  @Override
  public final void run() {
    AboutPreferenceFragment aboutPreferenceFragment = this.fragment;
    // The version summary is set before the camera list is read, so it appears even when no camera
    // is paired.
    aboutPreferenceFragment.findPreference(aboutPreferenceFragment.getString(2131820606)).setSummary(aboutPreferenceFragment.getAppVersion());
    Preference firmwarePreference = aboutPreferenceFragment.findPreference(aboutPreferenceFragment.getString(2131820663));
    Preference labelPreference = aboutPreferenceFragment.findPreference(aboutPreferenceFragment.getString(2131820646));
    List<CameraState3> cameras = aboutPreferenceFragment.cameraServiceClient.listPairedCameras();
    PreferenceScreen preferenceScreen = aboutPreferenceFragment.getPreferenceScreen();
    // With an empty list, the firmware and label preferences keep whatever summary they already
    // had. With several cameras, only the one at index 0 is shown.
    if (cameras.size() > 0) {
      CameraState3 cameraState = cameras.get(0);
      AboutPreferenceFragment.updatePreferenceSummary(preferenceScreen, firmwarePreference, cameraState.currentFirmwareVersion().toString());
      AboutPreferenceFragment.updatePreferenceSummary(preferenceScreen, labelPreference, cameraState.deviceLabel());
    }
  }

  public AboutSummaryUpdater(AboutPreferenceFragment aboutPreferenceFragment) {
    this.fragment = aboutPreferenceFragment;
  }
}
