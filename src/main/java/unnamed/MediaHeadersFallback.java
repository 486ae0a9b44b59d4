// StreamingMomentSource.warmCache(): reads every content range of a moment, so all of it ends up in the cache.
package unnamed;

import com.google.android.apps.cerebra.links.transfer.StreamingMomentSource;

import java.util.ArrayList;
import java.util.List;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Callables;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/** Without cached media headers, the headers in the camera's moment metadata are used. */
public final class MediaHeadersFallback implements AsyncFunction {
  private final StreamingMomentSource streamingMomentSource;
  private final MomentId momentId;
  private final Moment moment;

  public MediaHeadersFallback(StreamingMomentSource streamingMomentSource, MomentId momentId, Moment moment) {
    this.streamingMomentSource = streamingMomentSource;
    this.momentId = momentId;
    this.moment = moment;
  }

  /**
   * headers must be Segments when non-null. When it is null, the moment's metadata is fetched
   * instead; if that metadata has no segments, the default Segments is used, nothing is read, and
   * the future completes at once.
   */
  @Override
  public final ListenableFuture apply(Object headers) {
    StreamingMomentSource source = this.streamingMomentSource;
    // readContent and the transfer client run on the main thread.
    return Futures.submitAsync(() -> {
      // Both branches end in readAll, so the returned future completes with null only after every
      // range read has succeeded.
      if (headers != null) {
        return readAll((Segments) headers);
      }
      return Futures.transformAsync(source.transferServiceClient.fetchMomentMetadata(this.momentId), (AsyncFunction) metadata -> {
        Segments segments = ((IntMessage) metadata).segments;
        return readAll(segments == null ? Segments.DEFAULT_INSTANCE : segments);
      }, source.mainExecutor);
    }, source.mainExecutor);
  }

  private ListenableFuture readAll(Segments headers) {
    // One read future per step of every segment's track; for example, two segments with three
    // steps each queue six reads.
    List reads = new ArrayList();
    for (Segment segment : (List<Segment>) headers.segments) {
      // A segment without details falls back to the default details, so buildTrack is never given
      // null.
      Details details = segment.details == null ? Details.DEFAULT_INSTANCE : segment.details;
      for (Step step : (List<Step>) MomentRequests.buildTrack("", details, segment.index, segment.startFrame).steps) {
        // The offsets are inclusive at both ends, so the length is end minus start plus one: a
        // step from 100 to 199 reads 100 bytes.
        reads.add(this.streamingMomentSource.readContent(this.momentId, step.startOffset,
            step.endOffset - step.startOffset + 1, null, MomentPriority.PRIORITY_LOW));
      }
    }
    // Fails if any read fails; the read contents are discarded and the result is null. With no
    // reads it completes immediately.
    return Futures.whenAllSucceed(reads).call(Callables.returning(null), MoreExecutors.directExecutor());
  }
}
