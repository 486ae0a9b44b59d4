/*
 * Wraps one InitializerRunner.runAsync call as a Guava AsyncFunction, so running a named
 * initializer list on a stored executor can be chained after another future.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

final class InitializerTask implements AsyncFunction {
    private final InitializerRunner runner;
    private final String name;
    private final List initializers;
    private final Executor executor;

    @Override
    public final ListenableFuture apply(Object token) {
        // The incoming value is ignored; only the stored runner, name, list and executor decide
        // the returned future.
        return runner.runAsync(name, initializers, executor);
    }

    InitializerTask(InitializerRunner runner, String name, List initializers, Executor executor) {
        this.runner = runner;
        this.name = name;
        this.initializers = initializers;
        this.executor = executor;
    }
}
