// A scheduled executor that hands every runnable to the TaskWrapper before the wrapped executor runs it.
package unnamed;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Each Runnable goes through TaskWrapper.wrap before the delegate gets it, whether it runs at
 * once, after a delay or periodically. The lifecycle calls go straight to the delegate, so
 * shutting this down shuts down the delegate as well, and shutdownNow returns the delegate's
 * pending tasks in their wrapped form.
 */
final class ScheduledWrapper extends AbstractExecutorService implements ScheduledExecutorService {
    private final ScheduledExecutorService delegate;
    private final TaskWrapper wrapper;

    ScheduledWrapper(ScheduledExecutorService delegate, TaskWrapper wrapper) {
        this.delegate = delegate;
        this.wrapper = wrapper;
    }

    /**
     * submit and invokeAll, inherited from AbstractExecutorService, turn their tasks into futures
     * and pass them to this method, so those tasks are wrapped too.
     */
    @Override
    public void execute(Runnable command) {
        delegate.execute(wrapper.wrap(command));
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        return delegate.schedule(wrapper.wrap(command), delay, unit);
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        return delegate.schedule(callable, delay, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        // wrap is called once per scheduling call, so the delegate reruns the same wrapped
        // runnable on every period.
        return delegate.scheduleAtFixedRate(wrapper.wrap(command), initialDelay, period, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return delegate.scheduleWithFixedDelay(wrapper.wrap(command), initialDelay, delay, unit);
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }
}
