/*
 * Click listener that logs the tap, resets the views when the camera client has pending work,
 * waits up to 5 seconds with progress shown while it is syncing, and otherwise shows the error
 * dialog.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.home.TurnOnWifiFragment;
import com.google.android.apps.cerebra.links.shared.log.L;

public final class TurnOnWifiClickListener implements View.OnClickListener {
    private final TurnOnWifiFragment fragment;

    @Override
    public final void onClick(View view) {
        TurnOnWifiFragment fragment = this.fragment;
        L.i("links.app.home.wifi", "turnOnWifi()");
        if (fragment.cameraServiceClient.hasPendingWork()) {
            fragment.resetViews();
        } else if (fragment.cameraServiceClient.isSyncing()) {
            fragment.turnOnView.setVisibility(8);
            fragment.progressView.setVisibility(0);
            // Stored as timeoutTask on the fragment; if still posted after 5000 ms, it shows the
            // error dialog.
            fragment.timeoutTask = () -> fragment.showErrorDialog();
            fragment.mainHandler.postDelayed(fragment.timeoutTask, 5000L);
        } else {
            fragment.showErrorDialog();
        }
    }

    public TurnOnWifiClickListener(TurnOnWifiFragment fragment) {
        this.fragment = fragment;
    }
}
