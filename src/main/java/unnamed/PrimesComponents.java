/*
 * Components for one Application. Only the application is fixed; the other fields are volatile and
 * set after construction, so later readers on any thread see the latest value.
 */
package unnamed;

import android.app.Application;

public final class PrimesComponents {
    public final Application application;
    public volatile PrimesTimer timer;
    public volatile ExecutorSupplier configSupplier;
    public volatile ExecutorSupplier initSupplier;
    public volatile PrimesUtil logger;
    public volatile ModuleProvider moduleProvider;
    public volatile ExecutorSupplier executorSupplier;

    PrimesComponents(Application application) {
        this.application = application;
    }
}
