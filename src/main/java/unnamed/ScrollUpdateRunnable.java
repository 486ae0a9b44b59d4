/*
 * Runs the fragment's updateMomentsState; MomentsScrollListener queues it on the main executor
 * after a range of items changes.
 */
package unnamed;

final class ScrollUpdateRunnable implements Runnable {
    private final MomentsScrollListener listener;

    ScrollUpdateRunnable(MomentsScrollListener momentsScrollListener) {
        this.listener = momentsScrollListener;
    }

    @Override
    public final void run() {
        this.listener.fragment.updateMomentsState();
    }
}
