package unnamed;

import com.google.android.apps.cerebra.links.transfer.TransferService;
import com.google.android.apps.cerebra.links.transfer.TransferService.DeviceNotConnectedException;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Sends a GET to /keep_alive at default priority.
 */
public final class KeepAliveTask implements Runnable {
    private final TransferService service;

    public KeepAliveTask(TransferService transferService) {
        this.service = transferService;
    }

    @Override
    public final void run() {
        ggr.b(ProtoUtil.isMainThread());
        TransferService transferService = this.service;
        ggr.b(ProtoUtil.isMainThread());
        TransferRequest request = TransferRequest.create("/keep_alive", MomentPriority.PRIORITY_DEFAULT);
        // If enqueue returns false, a DeviceNotConnectedException is passed on in place of the
        // request's response future.
        ListenableFuture response = !transferService.enqueue(request) ? gno.a(new DeviceNotConnectedException()) : request.getResponseFuture();
        gno.a(response, new KeepAliveCallback(), gno.a());
    }
}
