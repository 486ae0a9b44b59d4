// Takes one page of a person cluster's items: adds its faces to the cluster's selector, fetches the next page while there is one, then adds the cluster's faces (only its representatives when a selection is needed) to the import's builder.
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

final class ClusterItemFetcher implements AsyncFunction {
    private final FaceClusterProcessor processor;
    /** The cluster's selector; null before the first page, whose item total sizes it. */
    private final FaceClusterSelector selector;
    private final String clusterName;
    private final ClusterItem item;
    private final String pageToken;
    private final ProtoBuilder aggregatedTrackingStatsBuilder;

    ClusterItemFetcher(FaceClusterProcessor processor, FaceClusterSelector selector, String clusterName, ClusterItem item,
            String pageToken, ProtoBuilder aggregatedTrackingStatsBuilder) {
        this.processor = processor;
        this.selector = selector;
        this.clusterName = clusterName;
        this.item = item;
        this.pageToken = pageToken;
        this.aggregatedTrackingStatsBuilder = aggregatedTrackingStatsBuilder;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        ClusterItemsResponse page = (ClusterItemsResponse) input;
        FaceClusterSelector clusterSelector = selector != null ? selector : new FaceClusterSelector(page.totalCount);
        clusterSelector.items.addAllEntries(processor.client.readFaces(page));
        if (page.nextPageToken != null && !page.nextPageToken.isEmpty() && !page.nextPageToken.equals(pageToken)) {
            return processor.processCluster(clusterSelector, item, page.nextPageToken, aggregatedTrackingStatsBuilder);
        }
        L.i("links.ffimport.photosclient", "Cluster %s: %s faces", clusterName, clusterSelector.items.getEntriesCount());
        if (clusterSelector.isSelectionNeeded()) {
            return Futures.immediateFuture(FaceClusterProcessor.findRepresentativeFaces(clusterSelector, aggregatedTrackingStatsBuilder));
        }
        return Futures.immediateFuture(aggregatedTrackingStatsBuilder.addAllEntries(clusterSelector.items.getEntriesList()));
    }
}
