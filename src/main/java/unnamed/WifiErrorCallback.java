/*
 * Tracks the outcome of a wifi request. Success clears the service's consecutive-failure count.
 * Counted failures raise it, and past five they post the service's cycleWifiRunnable. Both paths
 * push the next keep-alive to 10 seconds from now.
 */
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.cerebra.links.transfer.RequestManager.RequestFailedException;
import com.google.android.apps.cerebra.links.transfer.TransferService;

import java.net.SocketTimeoutException;
import com.google.common.util.concurrent.FutureCallback;

public final class WifiErrorCallback implements FutureCallback {
    private final TransferService service;

    public WifiErrorCallback(TransferService transferService) {
        this.service = transferService;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        boolean z;
        TransferService transferService = this.service;
        // Server errors other than 500, and timeouts, count as wifi failures.
        if (throwable instanceof RequestFailedException) {
            int statusCode = ((RequestFailedException) throwable).statusCode;
            // 503 gives 5 and is counted; 500 and 404 are not counted and leave the counter as it
            // is, neither reset nor raised.
            z = statusCode / 100 == 5 && statusCode != 500;
        } else {
            z = throwable instanceof SocketTimeoutException;
        }
        if (z) {
            L.e("links.transfer", throwable, "Encountered an unexpected wifi request error.");
            transferService.consecutiveFailures++;
            // The sixth counted failure in a row triggers the cycle; the counter returns to 0
            // first, so counting starts again afterwards.
            if (transferService.consecutiveFailures > 5) {
                L.e("links.transfer", "Failed %d consecutive requests, cycling wifi connection.", Integer.valueOf(transferService.consecutiveFailures));
                transferService.consecutiveFailures = 0;
                transferService.handler.post(transferService.cycleWifiRunnable);
            }
        }
        // Removing before posting keeps a single pending keep-alive. Each outcome reported here
        // defers it, so it runs only after 10 seconds with no outcome reported here.
        this.service.handler.removeCallbacks(this.service.keepAliveRunnable);
        this.service.handler.postDelayed(this.service.keepAliveRunnable, 10000L);
    }

    @Override
    public final void onSuccess(Object result) {
        TransferService transferService = this.service;
        transferService.consecutiveFailures = 0;
        transferService.handler.removeCallbacks(transferService.keepAliveRunnable);
        transferService.handler.postDelayed(transferService.keepAliveRunnable, 10000L);
    }
}
