/*
 * Posted by P2pStateReceiver after each broadcast; when run it has the manager re-evaluate its
 * state using the updated fields.
 */
package unnamed;

final class P2pReceiverDispatchTask implements Runnable {
    private final P2pStateReceiver receiver;

    P2pReceiverDispatchTask(P2pStateReceiver r) {
        receiver = r;
    }

    @Override
    public final void run() {
        receiver.manager.notifyStateChanged();
    }
}
