package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.home.FirmwareUpdateFragment;

public final class FirmwareUpdateInstallListener implements View.OnClickListener {
    private final FirmwareUpdateFragment fragment;

    @Override
    public final void onClick(View view) {
        FirmwareUpdateFragment fragment = this.fragment;
        // Preconditions: a camera has been set, and the state is UPDATE_AVAILABLE or
        // UPDATE_REQUIRED, before the update is started.
        StateChecks.check(fragment.camera != null);
        StateChecks.check(fragment.state == Constants.UPDATE_AVAILABLE || fragment.state == Constants.UPDATE_REQUIRED);
        fragment.cameraServiceClient.startFirmwareUpdate(fragment.camera.deviceAddress());
    }

    public FirmwareUpdateInstallListener(FirmwareUpdateFragment fragment) {
        this.fragment = fragment;
    }
}
