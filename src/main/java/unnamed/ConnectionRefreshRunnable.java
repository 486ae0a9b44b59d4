/*
 * Refreshes the manager's settings store and then re-reads the paired camera, so the next
 * processQueue call sees the latest connection.
 */
package unnamed;

public final class ConnectionRefreshRunnable implements Runnable
{
    private final MomentOperationManager manager;
    
    @Override
    public final void run() {
        final MomentOperationManager manager = this.manager;
        manager.momentService.refresh();
        manager.refreshConnection();
    }
    
    public ConnectionRefreshRunnable(final MomentOperationManager manager) {
        this.manager = manager;
    }
}
