// StreamingMomentSource.loadMoment(id, false): renders a preview frame of a cached moment and returns it as a stream.
package unnamed;

import com.google.android.apps.cerebra.links.moment.MomentSource$MomentSourceInactiveException;
import com.google.android.apps.cerebra.links.transfer.StreamingMomentSource;

import java.util.Collections;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

public final class MomentLoadFunction implements AsyncFunction {
  private final StreamingMomentSource streamingMomentSource;
  private final MomentId momentId;

  public MomentLoadFunction(StreamingMomentSource streamingMomentSource, MomentId momentId) {
    this.streamingMomentSource = streamingMomentSource;
    this.momentId = momentId;
  }

  /**
   * Writes the archive of the title session, stabilized on its own, on the fetch executor, renders its first frame
   * on the main thread and reads the rendered JPEG into memory. The scratch files are released however it ends.
   */
  @Override
  public final ListenableFuture apply(Object ignored) {
    StreamingMomentSource source = this.streamingMomentSource;
    MomentId id = this.momentId;
    if (!source.started) {
      return Futures.immediateFailedFuture(new MomentSource$MomentSourceInactiveException());
    }
    if (source.getMoment(id) == null) {
      return Futures.immediateFailedFuture(new IllegalArgumentException("Unknown moment: " + id));
    }
    ScratchFile imageFile = source.cacheStore.newScratchFile();
    ScratchFile titleFile = source.cacheStore.newScratchFile();
    ListenableFuture rendered = Futures.transformAsync(source.fetchExecutor.submit(
        () -> source.writeStabilizedTitleArchive(id, imageFile, source.getCameraParameters(id), titleFile)),
        new PreviewFrameRenderer(source, titleFile), source.mainExecutor);
    ListenableFuture frame = Futures.transformAsync(rendered, new ReadCachedFileFunction(id), source.fetchExecutor);
    Futures.whenAllComplete((Iterable) Collections.singletonList(frame)).call(new ReleaseCacheFilesCallable(imageFile, titleFile), MoreExecutors.directExecutor());
    return frame;
  }
}
