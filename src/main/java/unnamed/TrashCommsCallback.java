// Answer to the trash-comms setting request: the future gets the value that was sent.
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

public final class TrashCommsCallback extends ResponseFutureCallback {
    private final boolean trashComms;

    public TrashCommsCallback(SettableFuture future, boolean trashComms) {
        super(future);
        this.trashComms = trashComms;
    }

    @Override
    public final void onResult(Object response, Exception e) {
        if (e != null) {
            future.setException(e);
        } else {
            future.set(trashComms);
        }
    }
}
