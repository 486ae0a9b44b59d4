/*
 * Runnable wrapper that calls PrimesInitializer.startInitialization with its captured executor
 * service and collaborators, and can shut that executor service down afterwards. An AtomicBoolean
 * guard lets only the first run do any work, so the same instance can be handed to several
 * triggers without starting initialization twice.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

final class InitTask implements Runnable {
    private final PrimesInitializer initializer;
    private final ExecutorService executorService;
    private final ModuleProvider moduleProvider;
    private final ExecutorSupplier executorSupplier;
    private final ExecutorSupplier backgroundExecutorSupplier;
    private final ExecutorSupplier scheduledExecutorSupplier;
    private final ObserverBase observer;
    private final ActivityGate activityGate;
    private final boolean shutdownWhenDone;
    private final AtomicBoolean pending;

    InitTask(PrimesInitializer initializer, ExecutorService executorService, ModuleProvider moduleProvider, ExecutorSupplier executorSupplier, ExecutorSupplier backgroundExecutorSupplier, ExecutorSupplier scheduledExecutorSupplier, ObserverBase observer, ActivityGate activityGate, boolean shutdownWhenDone) {
        this.initializer = initializer;
        this.executorService = executorService;
        this.moduleProvider = moduleProvider;
        this.executorSupplier = executorSupplier;
        this.backgroundExecutorSupplier = backgroundExecutorSupplier;
        this.scheduledExecutorSupplier = scheduledExecutorSupplier;
        this.observer = observer;
        this.activityGate = activityGate;
        this.shutdownWhenDone = shutdownWhenDone;
        // Starts true. getAndSet(false) in run lets exactly one thread, of any number racing, see
        // true.
        this.pending = new AtomicBoolean(true);
    }

    @Override
    public final void run() {
        // Runs at most once.
        if (this.pending.getAndSet(false)) {
            // If this throws, the guard is already false, so a later run will not retry, and the
            // shutdown below is skipped.
            PrimesInitializer.startInitialization(this.initializer, this.executorService, this.moduleProvider, this.executorSupplier, this.backgroundExecutorSupplier, this.scheduledExecutorSupplier, this.observer, this.activityGate);
            // The shutdown comes after startInitialization returns. ExecutorService.shutdown lets
            // tasks already submitted finish but rejects new ones.
            if (this.shutdownWhenDone) {
                this.executorService.shutdown();
            }
        }
    }
}
