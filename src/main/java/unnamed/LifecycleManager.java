/*
 * Lazily creates one manager per process, with its dispatcher attached to the Application;
 * register and unregister pass callbacks straight to that dispatcher.
 */
package unnamed;

import android.app.Application;

public class LifecycleManager {

    public static volatile LifecycleManager instance;

    public final LifecycleDispatcher dispatcher;

    private LifecycleManager() {
        this.dispatcher = new LifecycleDispatcher();
    }

    public static LifecycleManager getInstance(Application app) {
        if (instance == null) {
            synchronized (LifecycleManager.class) {
                if (instance == null) {
                    LifecycleManager manager = new LifecycleManager();
                    // The dispatcher is attached before the manager is published in the volatile
                    // field, so no thread sees an unattached instance; later calls ignore their
                    // app argument.
                    manager.dispatcher.attach(app);
                    instance = manager;
                }
            }
        }
        return instance;
    }

    public final void register(LifecycleCallback callback) {
        dispatcher.register(callback);
    }

    public final void unregister(LifecycleCallback callback) {
        dispatcher.unregister(callback);
    }
}
