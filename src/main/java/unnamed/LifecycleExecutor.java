// Holds tasks until an activity is first resumed, then runs them (and later ones) on a "Primes-init" thread.
package unnamed;

import android.app.Activity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

final class LifecycleExecutor implements Executor, ActivityResumedListener {
    private final LifecycleManager lifecycleManager;
    private final ResultListener listener;
    /**
     * Holds tasks submitted before the first resume; it is guarded by this object's lock together
     * with resumed.
     */
    private final List<Runnable> pending = new ArrayList<>();
    private boolean resumed;

    LifecycleExecutor(LifecycleManager lifecycleManager, ResultListener listener) {
        this.lifecycleManager = lifecycleManager;
        this.listener = listener;
    }

    @Override
    public void execute(Runnable task) {
        // Checking resumed and queueing happen under one lock, so a task cannot slip in after
        // pending was drained and be stranded.
        synchronized (this) {
            if (!resumed) {
                pending.add(task);
                return;
            }
        }
        start(task);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        List<Runnable> tasks;
        synchronized (this) {
            // Only the first resume releases tasks; any later resume returns at once.
            if (resumed) {
                return;
            }
            resumed = true;
            tasks = new ArrayList<>(pending);
            pending.clear();
        }
        // Unregisters through the manager, then starts the drained tasks outside the lock.
        lifecycleManager.unregister(this);
        for (Runnable task : tasks) {
            start(task);
        }
    }

    private void start(Runnable task) {
        if (listener != null) {
            listener.setResult(task);
        }
        // Each task gets its own new thread, and the listener, if there is one, is told of the
        // task before that thread starts.
        new Thread(task, "Primes-init").start();
    }
}
