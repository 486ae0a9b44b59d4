/*
 * Advances the OOBE flow past SPLASH only when the camera client lists at least one paired camera;
 * with none, it does nothing and the flow stays where it is.
 */
package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobeStateManager;

public final class SplashStartRunnable implements Runnable {
    private final OobeStateManager stateManager;

    public SplashStartRunnable(OobeStateManager oobeStateManager) {
        this.stateManager = oobeStateManager;
    }

    @Override
    public final void run() {
        OobeStateManager oobeStateManager = this.stateManager;
        if (oobeStateManager.cameraServiceClient.listPairedCameras().size() > 0) {
            oobeStateManager.advance(OobeScreen.SPLASH);
        }
    }
}
