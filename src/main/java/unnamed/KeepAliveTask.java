/*
 * Main-thread runnable that sends a "/keep_alive" request at default priority through
 * TransferService.enqueue and attaches KeepAliveCallback to the outcome.
 */
package unnamed;

import com.google.android.apps.cerebra.links.transfer.TransferService;
import com.google.android.apps.cerebra.links.transfer.TransferService.DeviceNotConnectedException;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

public final class KeepAliveTask implements Runnable {
    private final TransferService service;

    public KeepAliveTask(TransferService transferService) {
        this.service = transferService;
    }

    @Override
    public final void run() {
        Preconditions.checkState(ProtoUtil.isMainThread());
        TransferService transferService = this.service;
        Preconditions.checkState(ProtoUtil.isMainThread());
        TransferRequest request = TransferRequest.create("/keep_alive", MomentPriority.PRIORITY_DEFAULT);
        // When enqueue returns false the request was not queued. A failed future with
        // DeviceNotConnectedException takes the place of the response, so the callback's failure
        // path still runs. The direct executor runs the callback on the completing thread.
        ListenableFuture response = !transferService.enqueue(request) ? Futures.immediateFailedFuture(new DeviceNotConnectedException()) : request.getResponseFuture();
        Futures.addCallback(response, new KeepAliveCallback(), MoreExecutors.directExecutor());
    }
}
