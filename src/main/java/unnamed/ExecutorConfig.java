// Primes executor settings: an executor of the app's own (or null), the worker threads' priority and pool size,
// and the priority of the init thread.
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ExecutorConfig {
    public final ExecutorService executor;
    public final int threadPriority;
    public final int poolSize;
    public final int initThreadPriority;

    public ExecutorConfig(ExecutorService executor, int threadPriority, int poolSize, int initThreadPriority) {
        this.executor = executor;
        this.threadPriority = threadPriority;
        this.poolSize = poolSize;
        this.initThreadPriority = initThreadPriority;
    }
}
