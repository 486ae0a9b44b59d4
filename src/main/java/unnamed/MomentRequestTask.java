/*
 * Runnable that carries one request's inputs and, when run, links resultFuture to the MomentSource
 * call that serves it. If the caller's future was already cancelled, resultFuture is cancelled
 * instead. Otherwise setFuture makes resultFuture finish with the chosen call's value, failure or
 * cancellation. Start, end and buffer matter only for content reads.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.MomentSource;

import java.nio.ByteBuffer;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;

final class MomentRequestTask implements Runnable {
    private final SettableFuture resultFuture;
    private final SettableFuture future;
    private final int requestType;
    private final ParsedUrl request;
    private final MomentId momentId;
    private final MomentSource momentSource;
    private final long start;
    private final long end;
    private final ByteBuffer buffer;

    @Override
    public final void run() {
        SettableFuture settableFuture = this.future;
        SettableFuture settableFuture2 = this.resultFuture;
        int n = this.requestType;
        ParsedUrl requestSettings = this.request;
        MomentId momentId = this.momentId;
        MomentSource momentSource = this.momentSource;
        long l = this.start;
        long l2 = this.end;
        ByteBuffer byteBuffer = this.buffer;
        if (settableFuture.isCancelled()) {
            settableFuture2.cancel(true);
        } else {
            // The type is offset by one: requestType 2 gives case 1 (archive) and 3 gives case 2
            // (content). Any other value, 1 included, reaches default.
            switch (n - 1) {
                default: {
                    // checkState(false) always throws IllegalStateException out of run(), so the
                    // break is never reached.
                    Preconditions.checkState(false, "Unknown RequestType");
                    break;
                }
                case 1: {
                    // The archive result is an ItemList4, which DirectBufferTransform copies into
                    // a direct ByteBuffer on the completing thread.
                    settableFuture2.setFuture(Futures.transform(momentSource.getArchive(momentId, MomentRequest.parseSettings(requestSettings)), DirectBufferTransform.INSTANCE, MoreExecutors.directExecutor()));
                    break;
                }
                case 2: {
                    // With a buffer, the bytes from start to end are read into it at high
                    // priority; without one, the placeholder image is fetched instead.
                    if (byteBuffer != null) {
                        settableFuture2.setFuture(momentSource.readContent(momentId, l, l2, byteBuffer, MomentPriority.PRIORITY_HIGH));
                        break;
                    } else {
                        settableFuture2.setFuture(momentSource.fetchPlaceholderImage(momentId));
                    }
                }
            }
        }
    }

    MomentRequestTask(SettableFuture settableFuture, SettableFuture settableFuture2, int n, ParsedUrl requestSettings, MomentId momentId, MomentSource momentSource, long l, long l2, ByteBuffer byteBuffer) {
        this.future = settableFuture;
        this.resultFuture = settableFuture2;
        this.requestType = n;
        this.request = requestSettings;
        this.momentId = momentId;
        this.momentSource = momentSource;
        this.start = l;
        this.end = l2;
        this.buffer = byteBuffer;
    }
}
