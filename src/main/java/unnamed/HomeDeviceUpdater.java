/*
 * Runnable that refreshes the camera client, then hands the current paired-camera list, empty or
 * not, to the activity's updateCameras.
 */
package unnamed;

import com.google.android.apps.cerebra.links.home.HomeActivity;

public final class HomeDeviceUpdater implements Runnable {
    private final HomeActivity activity;

    @Override
    public final void run() {
        HomeActivity activity = this.activity;
        activity.cameraServiceClient.refresh();
        activity.updateCameras(activity.cameraServiceClient.listPairedCameras());
    }

    public HomeDeviceUpdater(HomeActivity activity) {
        this.activity = activity;
    }
}
