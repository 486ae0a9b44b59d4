// DeviceManager.connectDevice's listener: a connect without pairing is done once the camera answered the public query; the future then holds the device.
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.CancellationException;

public final class InsecureConnectListener implements ConnectionListener {
    private final SettableFuture<PairedDevice> result;
    private final PairedDevice device;

    public InsecureConnectListener(SettableFuture<PairedDevice> result, PairedDevice device) {
        this.result = result;
        this.device = device;
    }

    @Override
    public final void onDeviceInfoReceived() {
        result.set(device);
    }

    @Override
    public final void onConnected() {
        result.set(device);
    }

    @Override
    public final void onError(Exception exception) {
        // Once the future holds the device, a later disconnect leaves it as it is.
        result.setException(exception != null ? exception : new CancellationException("Connection cancelled"));
    }
}
