/*
 * Runnable that refreshes the camera client, then shows or hides the fragment's timelapse
 * indicator based on the first paired camera.
 */
package unnamed;

import com.google.android.apps.cerebra.links.home.CapturingFragment;

import java.util.List;

public final class CapturingStatusUpdater implements Runnable {
    private final CapturingFragment fragment;

    @Override
    public final void run() {
        CapturingFragment fragment = this.fragment;
        fragment.cameraServiceClient.refresh();
        List list = fragment.cameraServiceClient.listPairedCameras();
        // With no paired camera the indicator keeps whatever visibility it had.
        if (!list.isEmpty()) {
            // 0 (VISIBLE) when timelapse is active, otherwise 8 (GONE).
            fragment.timelapseIndicator.setVisibility(((CameraState3) list.get(0)).isTimelapseActive() ? 0 : 8);
        }
    }

    public CapturingStatusUpdater(CapturingFragment fragment) {
        this.fragment = fragment;
    }
}
