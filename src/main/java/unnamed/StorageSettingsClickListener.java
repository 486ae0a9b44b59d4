/*
 * Click listener that opens the system internal storage settings screen from the fragment's
 * activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

final class StorageSettingsClickListener implements View.OnClickListener {
    private final AppUpdateRequiredFragment fragment;

    @Override
    public final void onClick(View view) {
        // Needs the fragment to be attached, since getActivity() is used directly.
        fragment.getActivity().startActivity(new Intent("android.settings.INTERNAL_STORAGE_SETTINGS"));
    }

    StorageSettingsClickListener(AppUpdateRequiredFragment fragment) {
        this.fragment = fragment;
    }
}
