/*
 * Runnable that captures a manager, an action, two callbacks and an executor supplier, and when
 * run passes all five to PrimesUtil.initWhenResumed.
 */
package unnamed;

final class RunnableTask implements Runnable {

    private final LifecycleManager manager;
    private final Runnable action;
    private final ResultCallback2 callback;
    private final ResultListener listener;
    private final ExecutorSupplier executorSupplier;

    RunnableTask(LifecycleManager manager, Runnable action, ResultCallback2 callback, ResultListener listener, ExecutorSupplier executorSupplier) {
        this.manager = manager;
        this.action = action;
        this.callback = callback;
        this.listener = listener;
        this.executorSupplier = executorSupplier;
    }

    @Override
    public final void run() {
        // Construction does nothing by itself; the call is deferred until whoever holds this task
        // invokes run.
        PrimesUtil.initWhenResumed(manager, action, callback, listener, executorSupplier);
    }
}
