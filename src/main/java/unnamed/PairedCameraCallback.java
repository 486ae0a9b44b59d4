/*
 * Future callback that, once its upstream future succeeds, fetches the first paired camera's
 * settings for a CameraSettingsPersister. The upstream result is ignored. It clears the
 * persister's cached settings and, with no paired camera, fails the pending request with
 * CameraNotPaired. Otherwise it chains the settings request to a SettingsResponseCallback. A
 * failure upstream goes straight to the SettableFuture given to the constructor.
 */
package unnamed;

import com.google.android.apps.cerebra.links.camera.CameraSettingsPersister;
import com.google.android.apps.cerebra.links.camera.CameraSettingsPersister$CameraNotPaired;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.util.List;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

public final class PairedCameraCallback implements FutureCallback {
    /**
     * Receives only upstream failures; success is reported through the persister instead.
     */
    private final SettableFuture callback;
    private final CameraSettingsPersister persister;

    public PairedCameraCallback(CameraSettingsPersister cameraSettingsPersister, SettableFuture settableResult) {
        this.persister = cameraSettingsPersister;
        this.callback = settableResult;
    }

    @Override
    public final void onFailure(Throwable th) {
        this.callback.setException(th);
    }

    @Override
    public final void onSuccess(Object result) {
        CameraSettingsPersister cameraSettingsPersister = this.persister;
        // The store must already be bound, or checkState throws IllegalStateException here, before
        // any state is touched.
        Preconditions.checkState(cameraSettingsPersister.settingsStore.isReady());
        // Settings stay null until SettingsResponseCallback stores the new value, so stale values
        // are not kept after a fetch began.
        cameraSettingsPersister.settings = null;
        List listPairedCameras = cameraSettingsPersister.settingsStore.listPairedCameras();
        if (listPairedCameras.isEmpty()) {
            L.e("links.camera.persister", "Cannot get preferences without paired camera.");
            cameraSettingsPersister.failPending(new CameraSettingsPersister$CameraNotPaired());
        } else {
            // Only the first camera in the list is queried, even when several are paired.
            CameraState3 cameraState = (CameraState3) listPairedCameras.get(0);
            // directExecutor runs the response callback on whichever thread completes the settings
            // future.
            Futures.addCallback(cameraSettingsPersister.settingsStore.getCameraSettings(cameraState.deviceAddress()), new SettingsResponseCallback(cameraSettingsPersister), MoreExecutors.directExecutor());
        }
    }
}
