package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.home.FirmwareUpdateFragment;

public final class FirmwareUpdateInstallListener implements View.OnClickListener {
    private final FirmwareUpdateFragment fragment;

    @Override
    public final void onClick(View view) {
        FirmwareUpdateFragment fragment = this.fragment;
        // Preconditions: a camera has been set, and the state is UPDATE_AVAILABLE or
        // UPDATE_FAILED (a retry), before the update is started.
        StateChecks.check(fragment.camera != null);
        StateChecks.check(fragment.viewState == FirmwareViewState.UPDATE_AVAILABLE || fragment.viewState == FirmwareViewState.UPDATE_FAILED);
        fragment.cameraServiceClient.startFirmwareUpdate(fragment.camera.deviceAddress());
    }

    public FirmwareUpdateInstallListener(FirmwareUpdateFragment fragment) {
        this.fragment = fragment;
    }
}
