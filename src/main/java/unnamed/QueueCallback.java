// Reports a write-queue error of a GattRemotePeripheral's queue to the peripheral, which tears the link down.
package unnamed;

import com.google.android.apps.cerebra.links.camera.bluetooth.GattRemotePeripheral;
import com.google.android.apps.cerebra.links.shared.log.L;

public final class QueueCallback extends ErrorReporter {
    private final GattRemotePeripheral peripheral;

    public QueueCallback(GattRemotePeripheral peripheral) {
        super(null);
        this.peripheral = peripheral;
    }

    @Override
    public void reportError(Exception exc) {
        L.e("links.bluetooth", exc, "IO queue error");
        peripheral.handleError(exc);
    }
}
