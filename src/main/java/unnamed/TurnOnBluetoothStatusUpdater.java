/*
 * Runnable that completes the fragment's requirement once the camera client reports a connection,
 * and does nothing otherwise.
 */
package unnamed;

import com.google.android.apps.cerebra.links.home.TurnOnBluetoothFragment;

public final class TurnOnBluetoothStatusUpdater implements Runnable {
    private final TurnOnBluetoothFragment fragment;

    @Override
    public final void run() {
        TurnOnBluetoothFragment fragment = this.fragment;
        if (fragment.cameraServiceClient.isConnected()) {
            fragment.completeRequirement();
        }
    }

    public TurnOnBluetoothStatusUpdater(TurnOnBluetoothFragment fragment) {
        this.fragment = fragment;
    }
}
