/*
 * Runnable that completes the persister's syncFuture with null, releasing anything waiting on it.
 */
package unnamed;

import com.google.android.apps.cerebra.links.camera.CameraSettingsPersister;

public final class PersisterRefreshTask implements Runnable {
    private final CameraSettingsPersister persister;

    public PersisterRefreshTask(CameraSettingsPersister cameraSettingsPersister) {
        this.persister = cameraSettingsPersister;
    }

    @Override
    public final void run() {
        // Setting an already completed SettableFuture returns false and changes nothing, so
        // running the task twice has no effect.
        this.persister.syncFuture.set(null);
    }
}
