/*
 * Runs on the main looper to start a camera transfer for a CameraRequest. It resolves the weakly
 * held TransferService and sends a request for the path with no body at default priority. The
 * reply goes through ResponseRangeFunction together with the range bounds and the buffer. The
 * request's responseFuture then follows that transfer.
 */
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.cerebra.links.transfer.TransferService;

import java.nio.ByteBuffer;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

final class CameraRequestTask implements Runnable {
    private final CameraRequest request;
    private final String url;
    private final long rangeStart;
    private final long rangeEnd;
    private final ByteBuffer body;

    @Override
    public final void run() {
        CameraRequest cameraRequest = this.request;
        String path = this.url;
        long rangeStart = this.rangeStart;
        long rangeEnd = this.rangeEnd;
        ByteBuffer byteBuffer = this.body;
        // A request aborted before this runnable ran does nothing, because its future is already
        // cancelled.
        if (!cameraRequest.responseFuture.isCancelled()) {
            TransferService transferService = (TransferService) cameraRequest.serviceRef.get();
            // Either the service was garbage-collected or its running flag is off; the future
            // fails so that RequestCallback sees the loss.
            if (transferService == null || !transferService.running) {
                L.e("links.transfer.request", "Lost transfer service while request was pending");
                cameraRequest.responseFuture.setException(new Exception("TransferService lost"));
                return;
            }
            ListenableFuture response = Futures.transform(transferService.sendRequest(path, (ByteBuffer) null, MomentPriority.PRIORITY_DEFAULT), new ResponseRangeFunction(transferService, rangeStart, rangeEnd, byteBuffer), MoreExecutors.directExecutor());
            // Status 200 and the loading state are reported at once, before the device answers. A
            // later transfer error reaches the request only through responseFuture.
            cameraRequest.onHeadersReceived(200, null);
            cameraRequest.markResponseLoading();
            // setFuture makes responseFuture complete with the transfer's outcome and passes a
            // cancellation of responseFuture on to the transfer.
            cameraRequest.responseFuture.setFuture(response);
        }
    }

    CameraRequestTask(CameraRequest cameraRequest, String url, long rangeStart, long rangeEnd, ByteBuffer body) {
        this.request = cameraRequest;
        this.url = url;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.body = body;
    }
}
