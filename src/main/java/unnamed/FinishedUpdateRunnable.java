/*
 * Refreshes the camera service client, then applies the first paired camera's cover state to the
 * finished screen, passing true when the cover is not open.
 */
package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobeFinishedFragment;

public final class FinishedUpdateRunnable implements Runnable {
    private final OobeFinishedFragment fragment;

    public FinishedUpdateRunnable(OobeFinishedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        OobeFinishedFragment oobeFinishedFragment = fragment;
        oobeFinishedFragment.cameraServiceClient.refresh();
        // get(0) needs at least one paired camera; an empty list throws IndexOutOfBoundsException.
        oobeFinishedFragment.applyCoverState(true ^ ((CameraState3) oobeFinishedFragment.cameraServiceClient.listPairedCameras().get(0)).isCoverOpen());
    }
}
