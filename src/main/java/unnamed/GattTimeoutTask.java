// GattRemotePeripheral's setup timeout: MTU exchange and service discovery must end within 5 s.
package unnamed;

import com.google.android.apps.cerebra.links.camera.bluetooth.GattRemotePeripheral;
import com.google.android.apps.cerebra.links.camera.bluetooth.GattRemotePeripheral$GattConnectSetupTimeoutException;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.base.Preconditions;

/**
 * A Runnable that holds only the peripheral and reads the peripheral's state when it runs, not
 * when it is created.
 */
public final class GattTimeoutTask implements Runnable {

    private final GattRemotePeripheral peripheral;

    public GattTimeoutTask(GattRemotePeripheral peripheral) {
        this.peripheral = peripheral;
    }

    @Override
    public final void run() {
        // If setup has already moved past MTU exchange and service discovery, checkState throws
        // IllegalStateException and handleError is never called.
        Preconditions.checkState(peripheral.state == GattState.MTU_EXCHANGE || peripheral.state == GattState.DISCOVER_SERVICES);
        L.e("links.bluetooth", "Connection setup timed out in state %s", peripheral.state);
        // The timeout goes to the peripheral's own handleError as a dedicated exception type.
        peripheral.handleError(new GattRemotePeripheral$GattConnectSetupTimeoutException());
    }
}
