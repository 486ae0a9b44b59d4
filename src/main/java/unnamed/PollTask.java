// GattRemotePeripheral's MTU poll: if the camera has not changed the MTU after 1 s, the phone requests 512.
package unnamed;

import com.google.android.apps.cerebra.links.camera.bluetooth.GattRemotePeripheral;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.base.Preconditions;

public final class PollTask implements Runnable {

    private final GattRemotePeripheral peripheral;

    public PollTask(GattRemotePeripheral peripheral) {
        this.peripheral = peripheral;
    }

    @Override
    public final void run() {
        Preconditions.checkState(peripheral.state == GattState.MTU_EXCHANGE);
        if (!peripheral.mtuReady) {
            L.w("links.bluetooth", "Lens side MTU request timeout, setting from phone.");
            // If the request cannot be issued, the default MTU is accepted.
            if (!peripheral.gatt.requestMtu(512)) {
                L.e("links.bluetooth", "Fallback MTU request failed, proceeding with default.");
                peripheral.mtuReady = true;
                peripheral.handler.post(peripheral::advanceState);
            }
        }
    }
}
