/*
 * Sets the Wi-Fi error view state to FAILED whenever it runs; WifiEnableClickListener posts it 5
 * seconds after it starts enabling.
 */
package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobeWifiErrorFragment;

public final class WifiErrorTimeoutRunnable implements Runnable {
    private final OobeWifiErrorFragment fragment;

    public WifiErrorTimeoutRunnable(OobeWifiErrorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.setViewState(WifiState2.FAILED);
    }
}
