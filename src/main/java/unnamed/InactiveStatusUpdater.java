/*
 * Runnable that takes the first paired camera as the fragment's camera and redraws the fragment's
 * view.
 */
package unnamed;

import com.google.android.apps.cerebra.links.home.InactiveFragment;

import java.util.List;

public final class InactiveStatusUpdater implements Runnable {
    private final InactiveFragment fragment;

    @Override
    public final void run() {
        InactiveFragment fragment = this.fragment;
        List list = fragment.cameraServiceClient.listPairedCameras();
        // An empty list keeps the previous camera and skips the redraw.
        if (!list.isEmpty()) {
            fragment.camera = (CameraState3) list.get(0);
            fragment.updateView();
        }
    }

    public InactiveStatusUpdater(InactiveFragment fragment) {
        this.fragment = fragment;
    }
}
