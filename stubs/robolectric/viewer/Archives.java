// Stand-in for the app's native viewer library: what the native core reads from a moment archive (the app's ItemList4): its frame list and its tracks' frame size.
package host.viewer;

import java.util.ArrayList;
import java.util.List;
import unnamed.Envelope2;
import unnamed.Frame;
import unnamed.GeneratedMessageLite;
import unnamed.GeoTimestamp;
import unnamed.ItemList4;
import unnamed.ItemList5;
import unnamed.Sequence;

final class Archives {
  private Archives() {}

  /** The frames' timestamps (microseconds) of each frame list the archive holds, in order; none for other data. */
  static List<Long> frameTimestamps(byte[] archive) {
    List<Long> frames = new ArrayList<>();
    for (Frame list : frameLists(archive)) {
      for (Object frame : list.items) {
        frames.add(((GeoTimestamp) frame).timestampMicros);
      }
    }
    return frames;
  }

  /** The frame size (width, height) of the archive's first track that has one: its first two fields, as the app's 1332x1000 track; null for none. */
  static int[] frameSize(byte[] archive) {
    for (Frame list : frameLists(archive)) {
      for (Object track : list.extras) {
        if (((Sequence) track).sequenceId > 0 && ((Sequence) track).width > 0) {
          return new int[] {((Sequence) track).sequenceId, ((Sequence) track).width};
        }
      }
    }
    return null;
  }

  private static List<Frame> frameLists(byte[] archive) {
    List<Frame> lists = new ArrayList<>();
    try {
      ItemList4 list = (ItemList4) GeneratedMessageLite.parseFrom(ItemList4.DEFAULT_INSTANCE, archive);
      for (Object part : list.items) {
        for (Object entry : ((ItemList5) part).items) {
          Object value = ((Envelope2) entry).value;
          if (value instanceof Frame) {
            lists.add((Frame) value);
          }
        }
      }
    } catch (Exception e) {
      // Not a moment archive: no frame list.
    }
    return lists;
  }

  static int frameCount(byte[] archive) {
    return frameTimestamps(archive).size();
  }
}
