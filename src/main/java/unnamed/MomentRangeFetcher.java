/*
 * Given a moment's sequences and a frame index, chooses the steps to load and requests their byte
 * ranges. A sequence loops after its length, which is the largest end frame (start plus count) of
 * its steps. Sequences whose length is still zero are skipped. Each chosen step becomes one
 * readContent request at the given priority, and the returned future completes when all the
 * requests succeed.
 */
package unnamed;

import com.google.android.apps.cerebra.links.transfer.StreamingMomentSource;

import java.util.ArrayList;
import java.util.List;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

/** Fetches moment ranges that contain the given frame. */
final class MomentRangeFetcher implements AsyncFunction {
  private final StreamingMomentSource streamingMomentSource;

  private final int frameIndex;

  private final MomentId momentId;

  private final MomentPriority priority;

  @Override
  public final ListenableFuture apply(Object obj) {
    StreamingMomentSource momentSource = this.streamingMomentSource;
    int frameIndex = this.frameIndex;
    MomentId momentId = this.momentId;
    MomentPriority priority = this.priority;
    // Each Step's flags is used as its start frame, priority as its frame count, and startOffset
    // and endOffset as an inclusive byte range.
    List<Sequence> sequenceList = (List<Sequence>) obj;
    List requests = new ArrayList<>();
    for (Sequence sequence : sequenceList) {
      // Find the total frame length that this sequence should be
      // before it loops.
      int sequenceLength = 0;
      for (Step step : (Iterable<Step>) sequence.steps) {
        // Exclusive end frame. For example, steps covering frames 0 to 3 and 4 to 9 give a length
        // of 10.
        sequenceLength = Math.max(sequenceLength, step.flags + step.priority);
      }
      if (sequenceLength == 0) {
        // Length of this sequence is not known yet.
        continue;
      }
      // The frame before frameIndex, wrapped into the loop. With length 10, frameIndex 5 gives 4
      // and frameIndex 0 gives 9.
      int maxMillis = (frameIndex + sequenceLength - 1) % sequenceLength;
      for (Step step : (Iterable<Step>) sequence.steps) {
        int startFrame = step.flags;
        int endFrame = startFrame + step.priority - 1;
        boolean shouldFetchStep;
        // Unwrapped case: the step must overlap frameIndex to maxMillis. With frameIndex 0 and
        // maxMillis 9, a step covering frames 0 to 3 is fetched because 3 >= 0 and 0 <= 9.
        if (frameIndex <= maxMillis) {
          shouldFetchStep = (endFrame >= frameIndex && startFrame <= maxMillis);
        }
        else {
          // Wrapped case: the window runs from frameIndex to the loop end and then from 0 to
          // maxMillis. With frameIndex 5 and maxMillis 4, a step covering frames 6 to 9 is fetched
          // because 9 >= 5.
          shouldFetchStep = (endFrame >= frameIndex || startFrame <= maxMillis);
        }
        if (shouldFetchStep) {
          Object[] objArr = new Object[4];
          objArr[0] = step.startOffset;
          objArr[1] = step.endOffset;
          objArr[2] = startFrame;
          objArr[3] = startFrame + step.priority;
          // The length is inclusive. For example, offsets 100 to 199 request 100 bytes.
          requests.add(momentSource.readContent(momentId,
              step.startOffset,
              step.endOffset - step.startOffset + 1,
              null,
              priority));
        }
      }
    }
    // Completes once all segment requests have succeeded.
    return Futures.whenAllSucceed(requests).call(NoOpCallable.INSTANCE, MoreExecutors.directExecutor());
  }

  MomentRangeFetcher(StreamingMomentSource streamingMomentSource, int i, MomentId momentId, MomentPriority momentPriority) {
    this.streamingMomentSource = streamingMomentSource;
    this.frameIndex = i;
    this.momentId = momentId;
    this.priority = momentPriority;
  }
}
