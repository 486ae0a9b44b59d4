package unnamed;

import com.google.android.apps.cerebra.links.transfer.StreamingMomentSource;

import java.util.concurrent.Callable;
import com.google.common.base.Preconditions;

/** Builds the frame for a moment's metadata and records how long that took. */
final class StartMomentSyncCallable implements Callable {
  private final StreamingMomentSource streamingMomentSource;

  private final PendingMoment pendingMoment;

  private final IntMessage metadata;

  /**
   * Missing metadata sub-messages are replaced by their default instances. The time spent building
   * the frame is recorded on pendingMoment's sync details.
   */
  @Override
  public final Object call() {
    StreamingMomentSource momentSource = this.streamingMomentSource;
    PendingMoment sync = this.pendingMoment;
    IntMessage metadata = this.metadata;
    Object[] objArr = new Object[1];
    objArr[0] = sync.moment.getMomentId();
    // Taken just before buildFrame, so the interval measured on the lines below covers only frame
    // building.
    final Timestamp endTracker = new Timestamp();
    ScaleRange scaleRange = metadata.scaleRange == null ? ScaleRange.DEFAULT_INSTANCE : metadata.scaleRange;
    Recording recording = metadata.recording == null ? Recording.DEFAULT_INSTANCE : metadata.recording;
    Details trackDetails = metadata.details == null ? Details.DEFAULT_INSTANCE : metadata.details;
    final Frame frame = momentSource.stabilize(scaleRange, recording, trackDetails, null);
    TimeSpan syncToken = new TimeInterval(endTracker, new Timestamp());
    // The sync details must be set before this runs, otherwise the check fails.
    Preconditions.checkState(sync.syncDetailsBuilder != null, "Must initialize sync details.");
    sync.syncDetailsBuilder.setFrameBuildDuration(syncToken.duration);
    return frame;
  }

  StartMomentSyncCallable(StreamingMomentSource streamingMomentSource, PendingMoment pendingMoment, IntMessage intMessage) {
    this.streamingMomentSource = streamingMomentSource;
    this.pendingMoment = pendingMoment;
    this.metadata = intMessage;
  }
}
