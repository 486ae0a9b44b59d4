// StreamingMomentSource.processNextMoment(): reports a transferred moment and adds it to the source.
package unnamed;

import com.google.android.apps.cerebra.links.transfer.StreamingMomentSource;

import java.util.Collections;
import com.google.common.base.Function;
import com.google.common.collect.Collections2;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** Runs when metadata, title frame and processing all succeeded; then the next moment starts. */
public final class SyncSuccessHandler implements Function {
  private final StreamingMomentSource streamingMomentSource;
  private final ProtoBuilder analyticsEventBuilder;
  private final MomentId momentId;
  private final ListenableFuture metadataFuture;
  private final ListenableFuture processFuture;

  public SyncSuccessHandler(StreamingMomentSource streamingMomentSource, ProtoBuilder analyticsEventBuilder,
      MomentId momentId, ListenableFuture metadataFuture, ListenableFuture processFuture) {
    this.streamingMomentSource = streamingMomentSource;
    this.analyticsEventBuilder = analyticsEventBuilder;
    this.momentId = momentId;
    this.metadataFuture = metadataFuture;
    this.processFuture = processFuture;
  }

  /** A result for a moment that is no longer in flight is reported as aborted and changes nothing. */
  @Override
  public final Object apply(Object ignored) {
    StreamingMomentSource source = this.streamingMomentSource;
    PendingMoment operation = source.currentOperation;
    if (operation == null || !operation.moment.getMomentId().equals(this.momentId)) {
      source.analyticsReporter.report((DeviceState) this.analyticsEventBuilder.build(), AnalyticsEvent.APP_SYNC_MOMENT_ABORTED, null);
      return null;
    }
    operation.setSyncToken(new TimeInterval(operation.endTracker, new Timestamp()));
    this.analyticsEventBuilder.setSyncDetails(operation.getSyncDetails());
    source.analyticsReporter.report((DeviceState) this.analyticsEventBuilder.build(), AnalyticsEvent.APP_SYNC_MOMENT_SUCCEEDED, null);
    IntMessage metadata = (IntMessage) Futures.getUnchecked(this.metadataFuture);
    Frame stabilizedData = (Frame) Futures.getUnchecked(this.processFuture);
    Recording recording = metadata.recording == null ? Recording.DEFAULT_INSTANCE : metadata.recording;
    Moment moment = operation.moment;
    // Faces and pets come from the description, as a moment loaded from the cache takes them.
    ExposureSettings frame = recording.frame == null ? ExposureSettings.DEFAULT_INSTANCE : recording.frame;
    Moment synced = Moment.create(this.momentId, moment.getStartTimeMs(), moment.getSource(), moment.getDurationMs(),
        moment.isBestTier(), moment.getScore(),
        MomentRenderParams.create(recording.version, StreamingMomentSource.getAspectRatio(stabilizedData),
            StreamingMomentSource.getPlaybackRate(stabilizedData)),
        recording.encoding, recording.quality, MomentProtoBuilder.buildMomentProto(recording),
        Collections2.transform(frame.samples, FrameInfoFilter.INSTANCE), frame.locked);
    source.currentOperation = null;
    source.addMoments(Collections.singletonList(synced));
    source.processNextMoment();
    return null;
  }
}
