/*
 * Starts one GATT connection attempt for a connection that is in the CONNECTING state.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class ConnectRunnable
        implements Runnable {

    private final GattConnection connection;

    public ConnectRunnable(GattConnection connection) {
        this.connection = connection;
    }

    @Override
    public final void run() {
        // Throws IllegalStateException if the connection has left CONNECTING by the time this
        // runs.
        Preconditions.checkState(GattConnection.getState(this.connection) == GattState.CONNECTING);
        // Schedules the 60-second (60000 ms) connect timeout before calling connectGatt, so the
        // timer covers the whole attempt.
        GattConnection.getHandler(this.connection).postDelayed(GattConnection.getDisconnectRunnable(this.connection),
                60000L);
        // Each run counts as one more attempt.
        GattConnection.incrementRetryCount(this.connection);
        Object[] args = {GattConnection.getRetryCount(this.connection)};
        // Calls connectGatt with autoConnect false and the shared GattCallbacks, then stores the
        // returned BluetoothGatt on the connection.
        GattConnection.setGatt(this.connection, GattConnection.getDevice(this.connection).connectGatt(GattConnection.getContext(this.connection),
                false, GattConnection.getCallbacks(this.connection)));
    }
}
