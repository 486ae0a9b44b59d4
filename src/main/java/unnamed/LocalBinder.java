/*
 * Binder that carries a direct reference to the TransferService, so a client bound in the same
 * process can cast it and use the service object itself, as BoundServiceConnection does.
 */
package unnamed;

import android.os.Binder;

import com.google.android.apps.cerebra.links.transfer.TransferService;

public final class LocalBinder extends Binder {
    public final TransferService service;

    public LocalBinder(TransferService transferService) {
        this.service = transferService;
    }
}
