// The DataProvider PrimesUtil.create returns: keeps the application, executor settings and suppliers, and gives the
// Primes controller for them.
package unnamed;

import android.app.Application;

/**
 * The class holds the application, the executor settings and three executor suppliers. getData
 * uses only the application.
 */
final class DataProviderImpl implements DataProvider {
    private final Application application;
    final ExecutorConfig executorConfig;
    final ModuleProvider moduleProvider;
    final ExecutorSupplier scheduledExecutorSupplier;
    final ExecutorSupplier primarySchedulerSupplier;
    final ExecutorSupplier secondarySupplier;
    final LifecycleManager lifecycleManager;

    DataProviderImpl(Application application, ExecutorConfig executorConfig, ModuleProvider moduleProvider,
            ExecutorSupplier scheduledExecutorSupplier, ExecutorSupplier primarySchedulerSupplier,
            ExecutorSupplier secondarySupplier, LifecycleManager lifecycleManager) {
        this.application = application;
        this.executorConfig = executorConfig;
        this.moduleProvider = moduleProvider;
        this.scheduledExecutorSupplier = scheduledExecutorSupplier;
        this.primarySchedulerSupplier = primarySchedulerSupplier;
        this.secondarySupplier = secondarySupplier;
        this.lifecycleManager = lifecycleManager;
    }

    /**
     * Each call builds a new controller, so the started flag of one returned controller is not
     * shared with the controller from any other call.
     */
    @Override
    public PrimesController getData() {
        return new DefaultPrimesController(application);
    }
}
