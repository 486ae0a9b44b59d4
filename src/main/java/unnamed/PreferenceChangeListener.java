// PairedDevice's preference listener: a new experiment config ("lens_exp_config") is sent to the camera.
package unnamed;

import android.content.SharedPreferences;

final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    private final PairedDevice device;

    PreferenceChangeListener(PairedDevice device) {
        this.device = device;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if ("lens_exp_config".equals(key)) {
            device.syncExperimentConfig();
        }
    }
}
