/*
 * Click listener that asks the camera client to reconnect to the fragment's current camera by its
 * device address.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.home.InactiveFragment;

public final class InactiveRetryListener implements View.OnClickListener {
    private final InactiveFragment fragment;

    @Override
    public final void onClick(View view) {
        InactiveFragment fragment = this.fragment;
        // fragment.camera must already be set, as InactiveStatusUpdater does.
        fragment.cameraServiceClient.reconnect(fragment.camera.deviceAddress());
    }

    public InactiveRetryListener(InactiveFragment fragment) {
        this.fragment = fragment;
    }
}
