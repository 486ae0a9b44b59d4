// Logs a task the Primes scheduler rejected (it is dropped).
package unnamed;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

final class RejectHandler implements RejectedExecutionHandler {
    @Override
    public void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor) {
        PrimesUtil.logWarn("PrimesExecutors", "Service rejected execution of %s", runnable);
    }
}
