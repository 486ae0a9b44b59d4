/*
 * Sets the fragment's currentCamera to the first entry that listPairedCameras returns. An empty
 * list leaves currentCamera unchanged.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.view.MomentsViewFragment;

import java.util.List;

public final class LoadFirstMomentRunnable implements Runnable {
    private final MomentsViewFragment fragment;

    public LoadFirstMomentRunnable(MomentsViewFragment momentsViewFragment) {
        this.fragment = momentsViewFragment;
    }

    @Override
    public final void run() {
        MomentsViewFragment momentsViewFragment = this.fragment;
        List cameras = momentsViewFragment.cameraServiceClient.listPairedCameras();
        if (cameras.size() > 0) {
            momentsViewFragment.currentCamera = (CameraState3) cameras.get(0);
        }
    }
}
