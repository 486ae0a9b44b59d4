/*
 * Runnable that withdraws the service's connection request on the main thread. Both checks throw
 * IllegalStateException, so it fails when run off the main thread or when no connection is
 * currently requested, for example on a second run with no new request in between.
 */
package unnamed;

import com.google.android.apps.cerebra.links.transfer.TransferService;
import com.google.common.base.Preconditions;

public final class DisconnectTask implements Runnable {
    private final TransferService service;

    public DisconnectTask(TransferService transferService) {
        this.service = transferService;
    }

    @Override
    public final void run() {
        Preconditions.checkState(ProtoUtil.isMainThread());
        Preconditions.checkState(this.service.connectionRequested);
        this.service.setConnectionRequested(false);
    }
}
