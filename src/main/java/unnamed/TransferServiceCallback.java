/*
 * Callback interface with one method that receives a TransferService instance.
 */
package unnamed;

import com.google.android.apps.cerebra.links.transfer.TransferService;

public interface TransferServiceCallback {
    void onServiceAvailable(TransferService transferService);
}
