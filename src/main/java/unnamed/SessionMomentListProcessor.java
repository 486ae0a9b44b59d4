/*
 * Applies a camera session's moment list to the StreamingMomentSource on the main thread, and
 * returns the list it was given, unchanged. While the source is active and both service clients
 * are ready or binding, each moment kept by MomentListFilter goes through these steps. Untracked
 * moments are discarded. A known moment whose source differs is removed and the new one discarded.
 * A best-tier moment promotes a known lower-tier copy, or replaces the metadata of a pending
 * request, and an in-flight one only produces a warning. Finally the session is marked for refresh
 * when the list came from the camera, and its time range is stored.
 */
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.cerebra.links.transfer.StreamingMomentSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.google.common.base.Preconditions;
import com.google.common.base.Function;

/**
 * Processes a list of moments from a particular camera session.
 */
final class SessionMomentListProcessor implements Function {
  private final StreamingMomentSource streamingMomentSource;

  private final long sessionId;

  private final boolean fromCamera;

  private final TimeRange session;

  @Override
  public final Object apply(Object obj) {
    final StreamingMomentSource momentSource = this.streamingMomentSource;
    final long sessionId = this.sessionId;
    boolean fromCamera = this.fromCamera;
    TimeRange session = this.session;
    List<Moment> moments = (List<Moment>) obj;
    Object[] objArr = new Object[2];
    objArr[0] = sessionId;
    objArr[1] = moments.size();
    L.i("links.moment.source", "Got moment list for session %d (%d moments)", objArr);
    // Only the filtered moments are processed, but the unfiltered list is returned at the end.
    for (Moment moment : (List<Moment>) new MomentListFilter().filter(moments)) {
      Preconditions.checkState(Threads.isMainThread());
      // When any of these is false, each moment is skipped, but the session bookkeeping below
      // still runs.
      if (momentSource.active
          && momentSource.cameraServiceClient.isReady()
          && momentSource.transferServiceClient.isBinding()) {
        MomentId momentId = moment.getMomentId();
        // A moment that isTracked rejects is handed to discardMoment and left out of every later
        // check.
        if (!momentSource.isTracked(momentId)) {
          momentSource.discardMoment(moment);
        } else {
          Preconditions.checkState(Threads.isMainThread());
          MomentId momentId2 = moment.getMomentId();
          // Sources are compared with !=, so this is true only when the id is already known and
          // the two sources differ by reference or value as their type dictates.
          boolean hasDifferentSource = (momentSource.knownMoments.containsKey(momentId2)
                  && ((Moment) momentSource
                  .knownMoments
                  .get(momentId2))
                  .getSource() != moment
                  .getSource())
              ? true : false;
          // A known moment with a different source is removed and the new one discarded.
          if (hasDifferentSource) {
            Object[] objArr2 = new Object[3];
            objArr2[0] = momentId;
            objArr2[1] = ((Moment) momentSource.knownMoments.get(momentId)).getSource();
            objArr2[2] = moment.getSource();
            // The known copy is removed before the incoming moment is discarded, so the id ends up
            // in neither place.
            momentSource.removeMoments(Collections.singletonList(momentId));
            momentSource.discardMoment(moment);
          } else {
            Preconditions.checkState(Threads.isMainThread());
            // Only incoming best-tier moments can promote. An incoming lower-tier moment never
            // demotes a known one.
            if (moment.isBestTier()) {
              MomentId momentId3 = moment.getMomentId();
              if (momentSource.knownMoments.containsKey(momentId3)) {
                Moment moment2 = (Moment) momentSource.knownMoments.get(momentId3);
                if (!moment2.isBestTier()) {
                  L.i("links.moment.source", "Promoting known moment: %s", momentId3);
                  // Every field of the known moment is copied except isBestTier, which is forced
                  // to true.
                  MomentMetadata2 moment3 = new MomentMetadata2(moment2.getMomentId(), moment2.getStartTimeMs(),
                      moment2.getSource(), moment2.getDurationMs(),
                      true, // isBestTier
                      moment2.getRenderParams(), moment2.getSessionId(),
                      moment2.getProto(), moment2.getFaces(), moment2
                      .isManual(), moment2.getScore(), moment2.getMetadata(),
                      moment2.getFrameSignals());
                  momentSource.knownMoments.put(momentId3, moment3);
                  // Each listener receives onLoaded, then onMomentChanged with the old and new
                  // moment, then onRefresh, before the next listener is called.
                  for (MomentListener listener : (ArrayList<MomentListener>) momentSource.listeners) {
                    listener.onLoaded();
                    listener.onMomentChanged(momentId3, moment2, moment3);
                    listener.onRefresh();
                  }

                  // Further work for the promoted moment is handed to the source's executor, so
                  // this loop does not wait for it.
                  momentSource.executor.execute(new PromotedMomentRunnable(momentSource, moment3, momentId3));
                  ProtoBuilder promotedMomentEvent = (ProtoBuilder)
                      DeviceState.DEFAULT_INSTANCE.newBuilderForType();
                  promotedMomentEvent.setMoment(MomentsHomeListener.buildMomentProto(moment3));
                  momentSource.analyticsReporter.report((DeviceState) promotedMomentEvent
                          .build(),
                      AnalyticsEvent.APP_PROMOTED_MOMENT, null);
                }
              } else {
                // When the id is not yet known but is waiting in the pending queue, the queued
                // request is given the best-tier moment so that the transfer picks up the new
                // metadata.
                if (momentSource.pendingQueue.contains(momentId3)) {
                  L.i("links.moment.source", "Promoting pending moment: %s",
                      momentId3);
                  PendingMomentQueue pendingQueue = momentSource.pendingQueue;
                  Preconditions.checkArgument(pendingQueue.contains(momentId3),
                      "Request not found for identifier %s", momentId3);
                  PendingMoment pendingMoment = (PendingMoment) pendingQueue.requests.get(momentId3);
                  // The id has already been matched, so this check only guards against a request
                  // stored under the wrong key.
                  Preconditions.checkArgument(
                      pendingMoment.moment
                          .getMomentId()
                          .equals(moment.getMomentId()),
                      "Cannot set metadata with a different id: %s -- %s",
                      pendingMoment.moment.getMomentId(),
                      moment.getMomentId());
                  // The moment is replaced in place on the queued request, which keeps its place
                  // in the queue.
                  pendingMoment.moment = moment;
                }
                // Checked even after a pending promotion. An in-flight moment keeps its old
                // metadata and only produces the warning.
                if (momentSource.inFlight != null && momentSource
                    .inFlight
                    .moment
                    .getMomentId()
                    .equals(moment.getMomentId())) {
                  L.w(
                      "links.moment.source",
                      "No support for promoting in-flight moment: %s.",
                      momentId3);
                }
              }
            }
          }
        }
      }
    }
    // Only lists that came from the camera mark the session for refresh.
    if (fromCamera) {
      momentSource.sessionsToRefresh.add(sessionId);
    }
    // The time range is stored even when the source was inactive and no moment was processed.
    momentSource.sessionTimeRanges.put(sessionId, session);
    return moments;
  }

  SessionMomentListProcessor(StreamingMomentSource streamingMomentSource, long j,
      boolean z, TimeRange timeRange) {
    this.streamingMomentSource = streamingMomentSource;
    this.sessionId = j;
    this.fromCamera = z;
    this.session = timeRange;
  }
}
