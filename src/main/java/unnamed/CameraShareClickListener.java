package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.moment.view.MomentsViewFragment;

public final class CameraShareClickListener implements View.OnClickListener {
    private final MomentsViewFragment fragment;

    public CameraShareClickListener(MomentsViewFragment momentsViewFragment) {
        this.fragment = momentsViewFragment;
    }

    /**
     * Requests a capture from fragment.camera, which LoadFirstMomentRunnable sets to the first
     * reported camera. The clicked view is ignored.
     */
    @Override
    public final void onClick(View view) {
        MomentsViewFragment momentsViewFragment = this.fragment;
        momentsViewFragment.cameraServiceClient.requestCapture(momentsViewFragment.camera.deviceAddress());
    }
}
