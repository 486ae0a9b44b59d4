// GattRemotePeripheral's teardown timeout: forces the link to disconnected so TEARDOWN can reach IDLE.
package unnamed;

import com.google.android.apps.cerebra.links.camera.bluetooth.GattRemotePeripheral;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.base.Preconditions;

public final class IdleTask implements Runnable {

    private final GattRemotePeripheral peripheral;

    public IdleTask(GattRemotePeripheral peripheral) {
        this.peripheral = peripheral;
    }

    @Override
    public final void run() {
        Preconditions.checkState(peripheral.state == GattState.TEARDOWN);
        L.e("links.bluetooth", "Teardown timeout, forcing");
        peripheral.setConnectionState(0);
        // Also posts advanceState.
        peripheral.setConnected(false);
    }
}
