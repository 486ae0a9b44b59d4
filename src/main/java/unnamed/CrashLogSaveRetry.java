/*
 * Takes the exception of a failed crash-log save attempt and decides what happens next. It either
 * ends the chain with the logs gathered so far or starts another attempt through
 * TransferService.saveCrashLogs. The list and count pass on unchanged; only the attempt number
 * grows.
 */
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.cerebra.links.transfer.RequestManager.RequestFailedException;
import com.google.android.apps.cerebra.links.transfer.TransferService;

import java.util.List;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

public final class CrashLogSaveRetry implements AsyncFunction {
    private final TransferService service;
    private final List crashLogs;
    private final int count;
    private final int attempt;

    public CrashLogSaveRetry(TransferService transferService, List list, int count, int attempt) {
        this.service = transferService;
        this.crashLogs = list;
        this.count = count;
        this.attempt = attempt;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        TransferService transferService = this.service;
        List list = this.crashLogs;
        int count = this.count;
        int attempt = this.attempt;
        Exception exception = (Exception) input;
        // Only a RequestFailedException with status 404 ends the chain successfully with the
        // current list. Any other exception, including other status codes, goes to L.e and is
        // retried.
        if ((exception instanceof RequestFailedException) && ((RequestFailedException) exception).statusCode == 404) {
            return Futures.immediateFuture((Object) list);
        }
        L.e("links.transfer", exception, "Failed to save crash log.");
        // For example, a timeout on attempt 2 calls saveCrashLogs(list, count, 3).
        return transferService.saveCrashLogs(list, count, attempt + 1);
    }
}
