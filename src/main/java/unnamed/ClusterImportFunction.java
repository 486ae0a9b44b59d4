// The import of the person clusters a user-clusters response lists: fetches each cluster's faces, crops them (reporting progress), and sends the batch to the camera; an empty batch fails with NO_CLUSTERS.
package unnamed;

import com.google.android.apps.cerebra.links.faces.FamiliarFaceImportService;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class ClusterImportFunction implements AsyncFunction {
    private final FaceClusterProcessor processor;
    private final ImportProgressForwarder forwarder;

    public ClusterImportFunction(FaceClusterProcessor processor, ImportProgressForwarder forwarder) {
        this.processor = processor;
        this.forwarder = forwarder;
    }

    /** Input: the person ClusterItems, most relevant first. */
    @Override
    public final ListenableFuture apply(Object input) {
        List clusterBatches = new ArrayList();
        for (Object person : (List) input) {
            ListenableFuture cluster = processor.processCluster(null, (ClusterItem) person, null,
                    (ProtoBuilder) TrackingStatsBatch.DEFAULT_INSTANCE.newBuilderForType());
            clusterBatches.add(Futures.transform(cluster, builder -> (TrackingStatsBatch) ((ProtoBuilder) builder).g(), processor.executor));
        }
        ListenableFuture merged = Futures.transform(Futures.allAsList(clusterBatches), FaceClusterProcessor::mergeBatches, processor.executor);
        ListenableFuture cropped = Futures.transformAsync(merged, batch -> FamiliarFaceImportService.requireNonEmpty(cropFaces((TrackingStatsBatch) batch)), processor.executor);
        // The transfer client is used on the main thread.
        return Futures.transformAsync(cropped, batch -> forwarder.service.transferServiceClient.uploadFamiliarPeople((TrackingStatsBatch) batch), forwarder.service.mainExecutor);
    }

    /** Crops every face in order; faces whose image can't be had are dropped. */
    private TrackingStatsBatch cropFaces(TrackingStatsBatch batch) {
        List entries = batch.entries;
        int total = entries.size();
        List cropped = new ArrayList(total);
        for (int i = 0; i < total; i++) {
            cropped.add(processor.cropFaceSafely((TrackingStats) entries.get(i), i, forwarder, (i + 1) * 100 / total));
        }
        return FaceClusterProcessor.toTrackingStatsBatch(cropped);
    }
}
