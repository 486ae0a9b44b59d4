/*
 * Forwards two listener calls to one SettingsFragment: refreshSettings calls
 * finishFamiliarFaceImport and reloadSettings calls showRemoveSuccessSnackbar.
 */
package unnamed;

import com.google.android.apps.cerebra.links.settings.SettingsFragment;

public class SettingsFragmentDelegate {
	public final SettingsFragment fragment;

	public void refreshSettings() {
		fragment.finishFamiliarFaceImport();
	}

	public void reloadSettings() {
		fragment.showRemoveSuccessSnackbar();
	}
	
	public SettingsFragmentDelegate(SettingsFragment fragment) {
		this.fragment = fragment;
	}
}
