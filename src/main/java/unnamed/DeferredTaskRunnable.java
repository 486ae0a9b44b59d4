/*
 * Runnable that passes the manager's controller to its options consumer, reading both fields at
 * run time rather than at construction.
 */
package unnamed;

final class DeferredTaskRunnable implements Runnable {
    private final DeviceConnectionManager manager;

    DeferredTaskRunnable(DeviceConnectionManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void run() {
        this.manager.options.accept(this.manager.controller);
    }
}
