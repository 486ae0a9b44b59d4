/*
 * Wraps a ResponseCallback so that a file transfer status reaches it only after the device check.
 */
package unnamed;

/**
 * Forwards a request's result. The paired device is disconnected first whenever the status is not a
 * success.
 */
public class ResultForwarder implements ResponseCallback {
    public final PairedDevice errorCallback;
    public final ResponseCallback resultCallback;

    public ResultForwarder(PairedDevice errorCallback, ResponseCallback resultCallback) {
        super();
        this.errorCallback = errorCallback;
        this.resultCallback = resultCallback;
    }

    @Override
    public void onResult(Object result, Exception exception) {
        PairedDevice errorCallback = this.errorCallback;
        ResponseCallback resultCallback = this.resultCallback;
        GeneratedMessageLite fileTransferStatus = (GeneratedMessageLite) result;
        // The status is judged by DeviceRequestUtil.isSuccessStatus; the exception is not
        // inspected here, only handed on.
        if(!DeviceRequestUtil.isSuccessStatus(fileTransferStatus)) {
            errorCallback.disconnect(exception);
        }

        // Runs on both paths and after any disconnect call, so the callback sees a failed status
        // only after disconnect was invoked.
        resultCallback.onResult(fileTransferStatus, exception);
    }
}
