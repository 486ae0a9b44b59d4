/*
 * Runnable posted by FetchPeopleCallback that restarts the fetch through refreshFromLens with the
 * original start time, so the retry deadline stays fixed.
 */
package unnamed;

final class RetryFetchTask implements Runnable {
    private final FetchPeopleCallback owner;
    private final long startTime;

    @Override
    public final void run() {
        FetchPeopleCallback owner = this.owner;
        long startTime = this.startTime;
        owner.adapter.refreshFromLens(startTime);
    }

    RetryFetchTask(FetchPeopleCallback owner, long startTime) {
        this.owner = owner;
        this.startTime = startTime;
    }
}
