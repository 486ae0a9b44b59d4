// MULTIPLE_PAIRING_STATUS's result (CameraService.requestFlush): the future gets whether the camera asks for a multi-pairing password; a connection made only for the question is then closed.
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

public final class DeviceSetupCallback implements ResponseCallback {
    private final boolean disconnectWhenDone;
    private final PairedDevice device;
    private final SettableFuture result;

    public DeviceSetupCallback(boolean disconnectWhenDone, PairedDevice device, SettableFuture result) {
        this.disconnectWhenDone = disconnectWhenDone;
        this.device = device;
        this.result = result;
    }

    @Override
    public final void onResult(Object data, Exception exception) {
        // Closed before the answer is handed on: the link of one address is shared, and the answer may start the
        // pairing connection on it.
        if (disconnectWhenDone) {
            device.disconnect(null);
        }
        if (exception != null) {
            result.setException(exception);
        } else {
            result.set(DeviceRequestUtil.isSuccessStatus((GeneratedMessageLite) data));
        }
    }
}
