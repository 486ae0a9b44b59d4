/*
 * Computes a value from a Callable on the first get and caches it under a lock, so later calls
 * return the same object. close places the cached value in the public future once, and that value
 * is null if get never ran.
 */
package unnamed;

import java.util.concurrent.Callable;
import com.google.common.util.concurrent.SettableFuture;

public final class LazyValue implements AutoCloseable {

    private final Object lock;
    private final Callable task;
    public final SettableFuture future;
    private Object value;

    public static LazyValue of(Callable callable) {
        return new LazyValue(callable);
    }

    private LazyValue(Callable task) {
        this.lock = new Object();
        this.task = task;
        this.future = SettableFuture.create();
        this.value = null;
    }

    public final Object get() throws Exception {
        synchronized (lock) {
            // A null result is not cached, and an exception from the task leaves value null, so in
            // either case the task runs again on the next get.
            if (value == null) {
                value = task.call();
            }
            return value;
        }
    }

    @Override
    public final void close() {
        synchronized (lock) {
            if (!future.isDone()) {
                future.set(value);
            }
        }
    }
}
