/*
 * Reports WifiBusyException straight to the given listener without going through the manager, so
 * no timeout is cancelled and no state changes.
 */
package unnamed;

import com.google.android.apps.cerebra.links.camera.wifi.WifiNetworkManager.WifiBusyException;

public final class WifiBusyRunnable implements Runnable {
    private final WifiConnectionListener2 callback;

    @Override
    public void run() {

        callback.onError(new WifiBusyException());

        return;
    }

    public WifiBusyRunnable(final WifiConnectionListener2 callback) {
        this.callback = callback;
    }
}
