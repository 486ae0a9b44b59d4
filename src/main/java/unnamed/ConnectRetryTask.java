// GattRemotePeripheral's connect attempt: arms the 60 s connect timeout, then calls connectGatt.
package unnamed;

import com.google.android.apps.cerebra.links.camera.bluetooth.GattRemotePeripheral;
import com.google.common.base.Preconditions;

public final class ConnectRetryTask implements Runnable {

    private final GattRemotePeripheral peripheral;

    public ConnectRetryTask(GattRemotePeripheral peripheral) {
        this.peripheral = peripheral;
    }

    @Override
    public final void run() {
        Preconditions.checkState(peripheral.state == GattState.CONNECTING);
        // Armed before connectGatt, so an attempt that never reports back still fails.
        peripheral.handler.postDelayed(peripheral.setupTimeoutTask, 60000L);
        peripheral.reconnectCount++;
        peripheral.gatt = peripheral.device.connectGatt(peripheral.context, false, peripheral.notifier);
    }
}
