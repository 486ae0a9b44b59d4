/*
 * Refreshes the camera client, stores the single paired camera on the updating state manager, and
 * picks the next update state from it. The state is UPDATING while the client reports enabled; a
 * retry runs when the camera still needs firmware; otherwise the state is SUCCEEDED.
 */
package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobeUpdatingStateManager;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.util.List;
import com.google.common.base.Preconditions;

public final class UpdateStatusChecker implements Runnable {
    private final OobeUpdatingStateManager stateManager;

    public UpdateStatusChecker(OobeUpdatingStateManager oobeUpdatingStateManager) {
        this.stateManager = oobeUpdatingStateManager;
    }

    @Override
    public final void run() {
        OobeUpdatingStateManager oobeUpdatingStateManager = this.stateManager;
        oobeUpdatingStateManager.cameraServiceClient.refresh();
        List cameras = oobeUpdatingStateManager.cameraServiceClient.listPairedCameras();
        // Exactly one paired camera is required; zero or several throw IllegalStateException
        // before anything is stored.
        Preconditions.checkState(cameras.size() == 1);
        oobeUpdatingStateManager.camera = (CameraState3) cameras.get(0);
        // This check comes first, so a camera that needs firmware still shows UPDATING while the
        // client is enabled.
        if (oobeUpdatingStateManager.cameraServiceClient.isEnabled()) {
            L.i("links.oobe.update_mgr", "Update in progress.");
            oobeUpdatingStateManager.setState(UpdatingState.UPDATING);
        } else if (oobeUpdatingStateManager.camera.isFirmwareUpdateRequired()) {
            oobeUpdatingStateManager.retryUpdate();
        } else {
            oobeUpdatingStateManager.setState(UpdatingState.SUCCEEDED);
        }
    }
}
