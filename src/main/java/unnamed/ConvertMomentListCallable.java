/*
 * Converts the segments of a Segments message into tracks in the same order, building each through
 * MomentRequests.buildTrack with an empty name, the segment's details, its index and its start
 * frame.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

final class ConvertMomentListCallable implements Callable {
  private final Segments segments;

  @Override
  public final Object call() {
    Segments moments = this.segments;
    // Presized to the segment count, since exactly one track is added per segment.
    List details = new ArrayList<>(moments.segments.size());
    for (int i = 0; i < moments.segments.size(); i++) {
          String str = "";
          Segment segment = (Segment) moments.segments.get(i);
          // A segment without details uses the default Details instance, so buildTrack never gets
          // null.
          Details details2 = segment.details == null ? Details
            .DEFAULT_INSTANCE
            : segment.details;
          details.add(MomentRequests.buildTrack(str, details2, segment.index,
              segment.startFrame));
    }
    return details;
  }

  ConvertMomentListCallable(Segments segments) {
    this.segments = segments;
  }
}
