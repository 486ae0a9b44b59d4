// Completes the client's future with the camera's answer to an item-list request.
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

public final class ItemListCallback extends ResponseFutureCallback {
    public ItemListCallback(SettableFuture future) {
        super(future);
    }
}
