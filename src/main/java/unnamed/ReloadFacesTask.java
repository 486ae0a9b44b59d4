/*
 * Runnable that refreshes the camera client, takes the first paired camera as the adapter's camera
 * and refreshes the faces list.
 */
package unnamed;

import com.google.android.apps.cerebra.links.faces.FacesAdapter;

import java.util.List;

public final class ReloadFacesTask implements Runnable {
    private final FacesAdapter adapter;

    @Override
    public final void run() {
        FacesAdapter adapter = this.adapter;
        adapter.cameraServiceClient.refresh();
        List cameras = adapter.cameraServiceClient.listPairedCameras();
        // With no paired cameras, camera keeps its previous value and no refresh starts.
        if (!cameras.isEmpty()) {
            adapter.camera = (CameraState3) cameras.get(0);
            adapter.refreshNow();
        }

    }

    public ReloadFacesTask(FacesAdapter adapter) {
        this.adapter = adapter;
    }
}
