// Stand-in for the app's native viewer library: what the native core reads from a moment archive (the app's ItemList4): its frame list.
package host.viewer;

import java.util.ArrayList;
import java.util.List;
import unnamed.Envelope2;
import unnamed.Frame;
import unnamed.GeneratedMessageLite;
import unnamed.GeoTimestamp;
import unnamed.ItemList4;
import unnamed.ItemList5;

final class Archives {
  private Archives() {}

  /** The frames' timestamps (microseconds) of each frame list the archive holds, in order; none for other data. */
  static List<Long> frameTimestamps(byte[] archive) {
    List<Long> frames = new ArrayList<>();
    try {
      ItemList4 list = (ItemList4) GeneratedMessageLite.parseFrom(ItemList4.DEFAULT_INSTANCE, archive);
      for (Object part : list.items) {
        for (Object entry : ((ItemList5) part).items) {
          Object value = ((Envelope2) entry).value;
          if (value instanceof Frame) {
            for (Object frame : ((Frame) value).items) {
              frames.add(((GeoTimestamp) frame).timestampMicros);
            }
          }
        }
      }
    } catch (Exception e) {
      // Not a moment archive: no frame list.
    }
    return frames;
  }

  static int frameCount(byte[] archive) {
    return frameTimestamps(archive).size();
  }
}
