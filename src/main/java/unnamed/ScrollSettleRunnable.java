/*
 * Runs the fragment's updateMomentsState; MomentsScrollListener queues it on the main executor
 * after items are inserted.
 */
package unnamed;

final class ScrollSettleRunnable implements Runnable {
    private final MomentsScrollListener listener;

    ScrollSettleRunnable(MomentsScrollListener momentsScrollListener) {
        this.listener = momentsScrollListener;
    }

    @Override
    public final void run() {
        this.listener.fragment.updateMomentsState();
    }
}
