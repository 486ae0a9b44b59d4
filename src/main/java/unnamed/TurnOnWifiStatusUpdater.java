/*
 * Runnable that resets the fragment's views when the camera client has pending work, the same
 * check as the first branch of TurnOnWifiClickListener.
 */
package unnamed;

import com.google.android.apps.cerebra.links.home.TurnOnWifiFragment;

public final class TurnOnWifiStatusUpdater implements Runnable {
    private final TurnOnWifiFragment fragment;

    @Override
    public final void run() {
        TurnOnWifiFragment fragment = this.fragment;
        if (fragment.cameraServiceClient.hasPendingWork()) {
            fragment.resetViews();
        }
    }

    public TurnOnWifiStatusUpdater(TurnOnWifiFragment fragment) {
        this.fragment = fragment;
    }
}
