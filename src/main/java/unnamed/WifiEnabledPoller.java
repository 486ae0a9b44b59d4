/*
 * Sets the Wi-Fi error screen to ENABLED when the camera client reports pending work, and
 * otherwise leaves the state unchanged.
 */
package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobeWifiErrorFragment;

public final class WifiEnabledPoller implements Runnable {
    private final OobeWifiErrorFragment fragment;

    public WifiEnabledPoller(OobeWifiErrorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        OobeWifiErrorFragment fragment = this.fragment;
        if (fragment.cameraServiceClient.hasPendingWork()) {
            fragment.setViewState(WifiState2.ENABLED);
        }
    }
}
