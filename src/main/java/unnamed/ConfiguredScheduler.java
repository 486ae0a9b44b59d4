// The Primes scheduled executor for an ExecutorConfig: the app's own executor when it is a scheduled one, otherwise
// a new pool of the configured size and priority; made once, on first use, wrapped so task failures are logged.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

final class ConfiguredScheduler {
    private final ExecutorService executor;
    private final int threadPriority;
    private final int poolSize;
    private ScheduledExecutorService scheduler;

    ConfiguredScheduler(ExecutorService executor, int threadPriority, int poolSize) {
        this.executor = executor;
        this.threadPriority = threadPriority;
        this.poolSize = poolSize;
    }

    synchronized ScheduledExecutorService get() {
        if (scheduler == null) {
            ScheduledExecutorService base = executor instanceof ScheduledExecutorService
                ? (ScheduledExecutorService) executor
                : PrimesUtil.createScheduledExecutor(threadPriority, poolSize);
            scheduler = PrimesUtil.createWrappedScheduler(base);
        }
        return scheduler;
    }
}
