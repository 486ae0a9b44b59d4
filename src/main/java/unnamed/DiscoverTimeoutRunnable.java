/*
 * Acts as the setup timeout that fails a connection stuck in MTU exchange or service discovery.
 */
package unnamed;

import com.google.android.apps.cerebra.links.camera.bluetooth.GattRemotePeripheral$GattConnectSetupTimeoutException;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.base.Preconditions;

public final class DiscoverTimeoutRunnable
        implements Runnable {

    private final GattConnection connection;

    public DiscoverTimeoutRunnable(GattConnection connection) {
        this.connection = connection;
    }

    @Override
    public final void run() {
        // Only the two setup states are allowed; in any other state this throws
        // IllegalStateException.
        Preconditions.checkState(GattConnection.getState(this.connection) == GattState.MTU_EXCHANGE || GattConnection.getState(this.connection) == GattState.DISCOVER_SERVICES);
        L.e("links.bluetooth", "Connection setup timed out in state %s", GattConnection.getState(this.connection));
        // The setup-timeout exception is a different type from the one DisconnectRunnable uses, so
        // callers can tell which phase timed out.
        GattConnection.failConnection(this.connection, new GattRemotePeripheral$GattConnectSetupTimeoutException());
    }
}
