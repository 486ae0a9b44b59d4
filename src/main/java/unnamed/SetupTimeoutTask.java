// GattRemotePeripheral's connect timeout: no connection state callback within 60 s of connectGatt.
package unnamed;

import com.google.android.apps.cerebra.links.camera.bluetooth.GattRemotePeripheral;
import com.google.android.apps.cerebra.links.camera.bluetooth.GattRemotePeripheral$GattConnectTimeoutException;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.base.Preconditions;

public final class SetupTimeoutTask implements Runnable {

    private final GattRemotePeripheral peripheral;

    public SetupTimeoutTask(GattRemotePeripheral peripheral) {
        this.peripheral = peripheral;
    }

    @Override
    public final void run() {
        // The task may run only while the peripheral is still CONNECTING; in any other state
        // checkState throws IllegalStateException before anything is logged or reported.
        Preconditions.checkState(peripheral.state == GattState.CONNECTING);
        L.e("links.bluetooth", "connectGatt timed out");
        // The error passed on is a GattConnectTimeoutException, so a timeout can be told from
        // other GATT errors by its type.
        peripheral.handleError(new GattRemotePeripheral$GattConnectTimeoutException());
    }
}
