/*
 * Runnable that refreshes the camera client and, when exactly one camera is paired, stores it on
 * the fragment and updates the fragment's view state.
 */
package unnamed;

import com.google.android.apps.cerebra.links.home.FirmwareUpdateFragment;

import java.util.List;

public final class FirmwareUpdateStatusUpdater implements Runnable {
    private final FirmwareUpdateFragment fragment;

    @Override
    public final void run() {
        FirmwareUpdateFragment fragment = this.fragment;
        fragment.cameraServiceClient.refresh();
        List list = fragment.cameraServiceClient.listPairedCameras();
        // Zero or several paired cameras leave the fragment untouched.
        if (list.size() == 1) {
            fragment.camera = (CameraState3) list.get(0);
            if (fragment.cameraServiceClient.isUpdatingFirmware()) {
                // While firmware is updating, the UPDATING view is shown first; refreshViewState
                // then runs in every single-camera case.
                fragment.showViewWithState(FirmwareViewState.UPDATING);
            }
            fragment.refreshViewState();
        }
    }

    public FirmwareUpdateStatusUpdater(FirmwareUpdateFragment fragment) {
        this.fragment = fragment;
    }
}
