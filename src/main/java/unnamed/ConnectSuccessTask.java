/*
 * Posted after an accepted connect request; when run it has the manager re-evaluate its state.
 */
package unnamed;

final class ConnectSuccessTask implements Runnable {
    private final ConnectListener listener;

    ConnectSuccessTask(ConnectListener l) {
        listener = l;
    }

    @Override
    public final void run() {
        listener.manager.notifyStateChanged();
    }
}
