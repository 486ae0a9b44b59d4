/*
 * Releases the camera service client held by a MomentExportActivity when run, on whichever thread
 * executes this runnable.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.export.MomentExportActivity;

public final class CameraReleaseRunnable implements Runnable {
    private final MomentExportActivity activity;

    public CameraReleaseRunnable(MomentExportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.cameraServiceClient.release();
    }
}
