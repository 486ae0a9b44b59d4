/*
 * Runnable that takes the first paired camera as the fragment's securityController and enables the
 * retry button.
 */
package unnamed;

import com.google.android.apps.cerebra.links.home.SecurityFailureFragment;

import java.util.List;

public final class SecurityFailureStatusUpdater implements Runnable {
    private final SecurityFailureFragment fragment;
    @Override
    public final void run() {
        SecurityFailureFragment fragment = this.fragment;
        List list = fragment.cameraServiceClient.listPairedCameras();
        // With no paired camera the button's enabled state is left unchanged.
        if (!list.isEmpty()) {
            fragment.securityController = (CameraState3) list.get(0);
            fragment.retryButton.setEnabled(true);
        }
    }

    public SecurityFailureStatusUpdater(SecurityFailureFragment fragment) {
        this.fragment = fragment;
    }
}
