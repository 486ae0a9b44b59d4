/*
 * Handles the Wi-Fi error screen's enable button. It marks the view ENABLING, then posts the
 * fragment's wifiTimeoutRunnable to run after 5 seconds when the client reports syncing, or marks
 * the view FAILED at once when it does not.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.oobe.OobeWifiErrorFragment;
import com.google.common.base.Preconditions;

public final class WifiEnableClickListener implements View.OnClickListener {
    private final OobeWifiErrorFragment fragment;

    public WifiEnableClickListener(OobeWifiErrorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        OobeWifiErrorFragment fragment = this.fragment;
        // A click while the view is already ENABLED throws IllegalStateException.
        Preconditions.checkState(fragment.viewState != WifiState2.ENABLED);
        fragment.setViewState(WifiState2.ENABLING);
        if (fragment.cameraServiceClient.isSyncing()) {
            fragment.mainHandler.postDelayed(fragment.wifiTimeoutRunnable, 5000L);
        } else {
            fragment.setViewState(WifiState2.FAILED);
        }
    }
}
