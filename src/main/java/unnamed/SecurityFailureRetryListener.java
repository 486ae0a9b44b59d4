/*
 * Click listener that asks the camera client to retry pairing with the device address from the
 * fragment's securityController.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.home.SecurityFailureFragment;

public final class SecurityFailureRetryListener implements View.OnClickListener {
    private final SecurityFailureFragment fragment;

    @Override
    public final void onClick(View view) {
        SecurityFailureFragment fragment = this.fragment;
        // securityController must be set first; SecurityFailureStatusUpdater sets it and only then
        // enables the retry button.
        fragment.cameraServiceClient.retryPairing(fragment.securityController.deviceAddress());
    }

    public SecurityFailureRetryListener(SecurityFailureFragment fragment) {
        this.fragment = fragment;
    }
}
