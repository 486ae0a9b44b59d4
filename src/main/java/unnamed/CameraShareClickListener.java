package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.moment.view.MomentsViewFragment;

public final class CameraShareClickListener implements View.OnClickListener {
    private final MomentsViewFragment fragment;

    public CameraShareClickListener(MomentsViewFragment momentsViewFragment) {
        this.fragment = momentsViewFragment;
    }

    /**
     * Asks fragment.currentCamera (LoadFirstMomentRunnable sets it to the first reported camera)
     * to make this phone its active user. The clicked view is ignored.
     */
    @Override
    public final void onClick(View view) {
        MomentsViewFragment momentsViewFragment = this.fragment;
        momentsViewFragment.cameraServiceClient.removeEntry(momentsViewFragment.currentCamera.deviceAddress());
    }
}
