/*
 * Click listener with three outcomes: complete the requirement at once when connected, wait up to
 * 5 seconds with progress shown when paired, or show the error dialog otherwise.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.home.TurnOnBluetoothFragment;

public final class TurnOnBluetoothClickListener implements View.OnClickListener {
    private final TurnOnBluetoothFragment fragment;

    @Override
    public final void onClick(View view) {
        TurnOnBluetoothFragment fragment = this.fragment;
        if (fragment.cameraServiceClient.isConnected()) {
            fragment.completeRequirement();
        } else if (fragment.cameraServiceClient.isPaired()) {
            fragment.turnOnButton.setVisibility(8);
            fragment.progressView.setVisibility(0);
            // Kept on the fragment as timeoutTask; unless removed from mainHandler first, it shows
            // the error dialog after 5000 ms.
            fragment.timeoutTask = () -> fragment.showErrorDialog();
            fragment.mainHandler.postDelayed(fragment.timeoutTask, 5000L);
        } else {
            fragment.showErrorDialog();
        }
    }

    public TurnOnBluetoothClickListener(TurnOnBluetoothFragment fragment) {
        this.fragment = fragment;
    }
}
