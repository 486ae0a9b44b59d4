/*
 * Acts as the connect timeout posted by ConnectRunnable and fails the connection with a
 * connect-timeout exception.
 */
package unnamed;

import com.google.android.apps.cerebra.links.camera.bluetooth.GattRemotePeripheral$GattConnectTimeoutException;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.base.Preconditions;

public final class DisconnectRunnable
        implements Runnable {

    private final GattConnection connection;

    public DisconnectRunnable(GattConnection connection) {
        this.connection = connection;
    }

    @Override
    public final void run() {
        // Throws IllegalStateException if the timeout fires after the connection has left
        // CONNECTING.
        Preconditions.checkState(GattConnection.getState(this.connection) == GattState.CONNECTING);
        L.e("links.bluetooth", "connectGatt timed out");
        // The failure is handed to failConnection, which decides how the connection is torn down
        // and reported.
        GattConnection.failConnection(this.connection, new GattRemotePeripheral$GattConnectTimeoutException());
    }
}
