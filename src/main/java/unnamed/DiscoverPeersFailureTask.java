/*
 * Posted after discoverPeers fails and the state is TEARDOWN; when run it has the manager
 * re-evaluate its state.
 */
package unnamed;

final class DiscoverPeersFailureTask implements Runnable {
    private final DiscoverPeersListener listener;

    DiscoverPeersFailureTask(DiscoverPeersListener l) {
        listener = l;
    }

    @Override
    public final void run() {
        listener.manager.notifyStateChanged();
    }
}
