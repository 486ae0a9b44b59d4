/*
 * Forces a connection that is stuck in teardown to finish. It marks the connection disconnected,
 * then lets driveState continue.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.base.Preconditions;

public final class IdleTimeoutRunnable
        implements Runnable {

    public final GattConnection device;

    public IdleTimeoutRunnable(GattConnection device) {
        this.device = device;
    }

    @Override
    public final void run() {
        // Throws IllegalStateException if teardown has already finished by the time this fires.
        Preconditions.checkState(GattConnection.getState(this.device) == GattState.TEARDOWN);
        L.e("links.bluetooth", "Teardown timeout, forcing");
        // Records a disconnect with GATT_SUCCESS status, since the teardown is being forced and no
        // real status was received.
        GattConnection.setDisconnected(this.device, BluetoothGatt.GATT_SUCCESS);
        this.device.updateConnectionState(false);
        // driveState is posted rather than called directly, so it runs after this runnable has
        // returned.
        GattConnection.getHandler(this.device).post(new TeardownRunnable(this));
    }
}
