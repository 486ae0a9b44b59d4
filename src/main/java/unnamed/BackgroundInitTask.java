/*
 * Runnable that does the initializer's full setup on whatever thread runs it, by passing its seven
 * captured collaborators to PrimesInitializer.runInitialization. Success or failure, it releases
 * initLatch at the end.
 */
package unnamed;

final class BackgroundInitTask implements Runnable {
    private final PrimesInitializer initializer;
    private final ModuleProvider moduleProvider;
    private final ExecutorSupplier executorSupplier;
    private final ExecutorSupplier backgroundExecutorSupplier;
    private final ExecutorSupplier scheduledExecutorSupplier;
    private final ObserverBase observer;
    private final ActivityGate activityGate;

    BackgroundInitTask(PrimesInitializer initializer, ModuleProvider moduleProvider, ExecutorSupplier executorSupplier, ExecutorSupplier backgroundExecutorSupplier, ExecutorSupplier scheduledExecutorSupplier, ObserverBase observer, ActivityGate activityGate) {
        this.initializer = initializer;
        this.moduleProvider = moduleProvider;
        this.executorSupplier = executorSupplier;
        this.backgroundExecutorSupplier = backgroundExecutorSupplier;
        this.scheduledExecutorSupplier = scheduledExecutorSupplier;
        this.observer = observer;
        this.activityGate = activityGate;
    }

    @Override
    public final void run() {
        try {
            PrimesUtil.logWarn("Primes", "background initialization");
            PrimesInitializer.runInitialization(this.initializer, this.moduleProvider, this.executorSupplier, this.backgroundExecutorSupplier, this.scheduledExecutorSupplier, this.observer, this.activityGate);
        } catch (RuntimeException e) {
            PrimesUtil.logWarnWithThrowable("Primes", "Primes failed to initialized in the background", e, new Object[0]);
            // A RuntimeException is logged and the initializer is shut down rather than rethrown,
            // so the failure ends on this thread; Errors are not caught here.
            this.initializer.shutdown();
        } finally {
            // Counts down on success, on a caught exception and on an uncaught Error alike, so
            // threads waiting on initLatch are released however initialization ends.
            this.initializer.initLatch.countDown();
        }
    }
}
