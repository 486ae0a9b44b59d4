/*
 * Serves examples from the moment DAO, one getNext at a time. getNext completes at once when
 * moments are already queued; otherwise it submits FetchMomentPageTask to the executor. Either
 * way, ExampleReadCallback then runs on that same executor, takes one queued moment and reports
 * it. The queue, the momentId/sessionId cursor and the size figures are shared with those two
 * classes, and close sends the figures to analytics.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.Futures;

public final class MomentExampleIterator implements ExampleStoreIterator {
    public final MomentMetadataDao momentDatabase;
    public final Deque<MomentWithSummary> pendingMoments;
    private final ListeningExecutorService executorService;
    /**
     * Paging cursor: the last moment fetched, starting from the IndexedTimestamp passed in and
     * moved forward by FetchMomentPageTask.
     */
    public long lastSessionId;
    public int lastMomentId;
    public final DeviceStatusEvent sampleOptions;
    public final FeatureExtractorList extractors;
    private final AnalyticsReporter analyticsReporter;
    /**
     * Counters updated by ExampleReadCallback and reported by close.
     */
    public int examplesEmitted = 0;
    public int totalExampleBytes = 0;
    public int maxExampleBytes = 0;

    @Override
    public final void close() {
        // The average uses integer division and is guarded for zero; for example, 3 examples
        // totalling 500 bytes give 166.
        ProtoBuilder builder = ((ProtoBuilder) DeviceState.DEFAULT_INSTANCE.newBuilderForType()).setIteratorStats(((ProtoBuilder) DeviceInfo2.DEFAULT_INSTANCE.newBuilderForType())
                .setExampleCount(this.examplesEmitted)
                .setAverageExampleBytes(this.examplesEmitted > 0 ? this.totalExampleBytes / this.examplesEmitted : 0)
                .setMaxExampleBytes(this.maxExampleBytes));
        Object[] args = new Object[1];
        args[0] = builder.build();
        this.analyticsReporter.logEvent((DeviceState) builder.build(), AnalyticsEvent.APP_BRELLA_EXAMPLE_ITERATOR_CLOSE, null);
    }

    /**
     * rewind does nothing, so the cursor is never reset.
     */
    @Override
    public final void rewind() {
    }

    /**
     * Passing executorService as the listener's executor keeps ExampleReadCallback on the same
     * executor as the fetch.
     */
    @Override
    public final void getNext(ExampleIteratorCallback exampleIteratorCallback) {
        // Only fetch a new page once the pending moments are used up.
        Futures.addCallback(!this.pendingMoments.isEmpty() ? Futures.immediateFuture((Object) null) : this.executorService.submit(new FetchMomentPageTask(this)), new ExampleReadCallback(this, exampleIteratorCallback), this.executorService);
    }

    public MomentExampleIterator(MomentMetadataDao momentMetadataDao, ListeningExecutorService executorService, IndexedTimestamp indexedTimestamp, DeviceStatusEvent deviceStatusEvent, FeatureExtractorList featureExtractorList, AnalyticsReporter analyticsReporter) {
        this.momentDatabase = momentMetadataDao;
        this.pendingMoments = new ArrayDeque();
        this.executorService = executorService;
        this.lastMomentId = indexedTimestamp.index;
        this.lastSessionId = indexedTimestamp.timestamp;
        this.sampleOptions = deviceStatusEvent;
        this.extractors = featureExtractorList;
        this.analyticsReporter = analyticsReporter;
    }
}
