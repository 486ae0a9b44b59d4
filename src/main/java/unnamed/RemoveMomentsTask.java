// StreamingMomentSource.removeMoments(): deletes the removed moments' cached content, on the fetch executor.
package unnamed;

import com.google.android.apps.cerebra.links.transfer.StreamingMomentSource;

import java.util.List;

public final class RemoveMomentsTask implements Runnable {
  private final StreamingMomentSource streamingMomentSource;
  /**
   * Its elements are cast to MomentId in run(); an element of any other type throws
   * ClassCastException there.
   */
  private final List momentIds;

  public RemoveMomentsTask(StreamingMomentSource streamingMomentSource, List momentIds) {
    this.streamingMomentSource = streamingMomentSource;
    this.momentIds = momentIds;
  }

  @Override
  public final void run() {
    // Each id is removed on its own, and an empty list does nothing. An exception from
    // removeMoment ends the loop, which leaves the cached content of the later ids in place.
    for (MomentId id : (List<MomentId>) this.momentIds) {
      this.streamingMomentSource.cacheStore.removeMoment(id);
    }
  }
}
