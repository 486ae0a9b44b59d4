/*
 * Completes one getNext call of MomentExampleIterator after any page fetch has finished. It takes
 * the next pending moment, runs every feature extractor on it, and reports the Example together
 * with a serialized IndexedTimestamp of the moment's position. It also updates the iterator's
 * count, total size and maximum size, which close reports. If the queue is still empty after the
 * fetch, it reports a null result; if the fetch failed, it reports a failed Status.
 */
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.learning.Example;
import com.google.android.gms.learning.ExampleStoreResult;
import com.google.android.gms.learning.Features;
import com.google.common.util.concurrent.FutureCallback;

final /* package */ class ExampleReadCallback implements FutureCallback {
    private final MomentExampleIterator iterator;
    private final ExampleIteratorCallback callback;

    @Override
    public final void onSuccess(Object obj) {
        // An empty queue here means FetchMomentPageTask got an empty page from the database, so
        // the null result tells the caller there are no more examples.
        if (this.iterator.pendingMoments.isEmpty()) {
            this.callback.reportSuccess((ExampleStoreResult) null);
            return;
        }
        MomentWithSummary momentWithSummary = (MomentWithSummary) this.iterator.pendingMoments.pollFirst();
        // Uses the moment's momentId and sessionId, the same pair that the iterator's constructor
        // reads back from an IndexedTimestamp's index and timestamp as its paging start.
        IndexedTimestamp build = (IndexedTimestamp) ((ProtoBuilder) IndexedTimestamp.DEFAULT_INSTANCE.newBuilderForType())
                .setIndex(momentWithSummary.metadata.momentId)
                .setIndexTimestamp(momentWithSummary.metadata.sessionId)
                .build();
        FeatureExtractorList extractorList = this.iterator.extractors;
        Features features = new Features();
        // The extractors run in list order and all write into one Features object.
        for (FeatureExtractor featureExtractor : extractorList.extractors) {
            featureExtractor.extract(momentWithSummary, features);
        }
        FeaturesHolder builder = Example.a();
        builder.features = features;
        if (builder.features == null) {
            throw new IllegalStateException("Cannot build Example without Features");
        }
        ExampleStoreResult result = ExampleStoreResult.a(new Example(builder.features), build.toByteArray());
        callback.reportSuccess(result);
        iterator.examplesEmitted += 1;
        int estimatedSizeInBytes;
        MomentMetadata momentMetadata = momentWithSummary.metadata;
        // The size estimate is 12 bytes plus the serialized size of each proto that is present;
        // for example, a 40-byte summary and a 100-byte frame list with no interaction summary
        // give 152.
        estimatedSizeInBytes = 12;
        if (momentMetadata.curatedMomentSummary != null) {
            GeneratedMessageLite curatedMomentSummary = momentMetadata.curatedMomentSummary;
            estimatedSizeInBytes += curatedMomentSummary.getSerializedSize();
        }
        if (momentMetadata.frameSignalsList != null) {
            GeneratedMessageLite frameSignalsList = momentMetadata.frameSignalsList;
            estimatedSizeInBytes += frameSignalsList.getSerializedSize();
        }
        if (momentWithSummary.momentInteractionSummary != null) {
            GeneratedMessageLite momentInteractionSummary = momentWithSummary.momentInteractionSummary;
            estimatedSizeInBytes += momentInteractionSummary.getSerializedSize();
        }
        iterator.totalExampleBytes += estimatedSizeInBytes;
        if (estimatedSizeInBytes > iterator.maxExampleBytes) {
            iterator.maxExampleBytes = estimatedSizeInBytes;
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        L.e("links.brella", th, "Failed to read next page of moments.");
        this.callback.reportFailure(new Status(13, th.getMessage()));
    }

    ExampleReadCallback(MomentExampleIterator mediaIterator, ExampleIteratorCallback exampleIteratorCallback) {
        this.iterator = mediaIterator;
        this.callback = exampleIteratorCallback;
    }
}
