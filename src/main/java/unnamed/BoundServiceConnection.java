/*
 * Receives the Android bind callbacks for one TransferServiceClient and writes the connection
 * state straight into that client's public fields. On connect it stores the service, completes
 * pendingBind and runs onBound. On disconnect it cancels an unfinished bind and clears all three
 * fields.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class BoundServiceConnection implements ServiceConnection {
    private final TransferServiceClient client;

    BoundServiceConnection(TransferServiceClient transferServiceClient) {
        this.client = transferServiceClient;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        TransferServiceClient transferServiceClient = this.client;
        // The cast holds only for an in-process LocalBinder. The service is stored before
        // pendingBind completes because the chained fetch functions read client.service as soon as
        // the future is set.
        transferServiceClient.service = ((LocalBinder) binder).service;
        transferServiceClient.pendingBind.set((Object) null);
        transferServiceClient.onBound.run();
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        this.client.service = null;
        TransferServiceClient transferServiceClient = this.client;
        if (!(transferServiceClient.pendingBind == null || transferServiceClient.pendingBind.isDone())) {
            transferServiceClient.pendingBind.cancel(true);
        }
        transferServiceClient.pendingBind = null;
        transferServiceClient.onBound = null;
    }
}
