package unnamed;

import android.app.Application;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Base class that hands its requests to a {@link MetricRecorder}, either directly
 * or on a scheduled executor.
 */
public abstract class AbstractLoader implements LifecycleComponent {

    /**
     * The Application instance for which this loader was created.
     */
    public final Application application;

    /**
     * Supplies the scheduled executor of this loader.
     */
    public final ExecutorSupplier executorSupplier;

    private final MetricRecorder core;

    /**
     * Set once this loader is shut down; later requests are ignored.
     */
    public volatile boolean closed;

    protected AbstractLoader(AdConfig adConfig, Application application,
                             ExecutorSupplier internalExecutor,
                             ExecutorSupplier delegateExecutor,
                             int sampleCount) {
        // With no interval given, Integer.MAX_VALUE is passed to the core.
        this(adConfig, application, internalExecutor, delegateExecutor, sampleCount, Integer.MAX_VALUE);
    }

    protected AbstractLoader(AdConfig adConfig, Application application,
                             ExecutorSupplier internalExecutor,
                             ExecutorSupplier delegateExecutor,
                             int sampleCount, int interval) {
        Preconditions.checkNotNull(adConfig);
        Preconditions.checkNotNull((Object) application);
        this.application = application;
        // This keeps the delegate supplier; the internal one goes only to the core.
        this.executorSupplier = delegateExecutor;
        this.core = new MetricRecorder(adConfig, internalExecutor, delegateExecutor, sampleCount, interval);
    }

    /**
     * Marks this loader as shut down and lets the subclass clean up.
     */
    @Override
    public final void shutdown() {
        this.closed = true;
        onShutdown();
    }

    /**
     * Called after this loader has been marked as shut down.
     */
    abstract void onShutdown();

    /**
     * True while the core's throttle is not idle.
     */
    public final boolean hasPendingRequests() {
        return !core.throttle.isIdle();
    }

    protected final void load(String message, boolean silent, AdListener listener, EmptyMessage7 request) {
        dispatch(message, silent, listener, request, null);
    }

    /**
     * Passes no message, request or click macro, and always sets silent.
     */
    public final void request(AdListener listener) {
        dispatch(null, true, listener, null, null);
    }

    /**
     * Runs the request on the calling thread or submits it to the core's executor,
     * unless this loader was shut down.
     */
    final void dispatch(String message, boolean silent, AdListener listener, EmptyMessage7 request, String clickMacro) {
        // closed is volatile, so a shutdown on another thread is seen here. Once closed, requests
        // are dropped without calling the listener.
        if (closed) return;

        // With RUN_DIRECTLY the request is handled on the calling thread. Otherwise a MetricRecordTask is
        // submitted to the core's executor and runs later.
        if (core.sampleCount == Constants.RUN_DIRECTLY) {
            core.record(message, silent, listener, request, clickMacro);
        } else {
            ((ScheduledExecutorService) core.eventKey.get()).submit(new MetricRecordTask(core, message, silent, listener, request, clickMacro));
        }
    }

    /**
     * Uses the delegate supplier that was also passed to the core.
     */
    final ScheduledExecutorService getExecutor() {
        return (ScheduledExecutorService) executorSupplier.get();
    }
}
