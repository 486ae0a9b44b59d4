// Stand-in for the app's native library: FrameStabilizer's native half (not rebuilt): the frame data of a recording, one frame per recorded frame at its timestamp, with no correction, whatever the roll option.
package host.jni;

import com.google.android.apps.cerebra.links.transfer.FrameStabilizer;
import java.util.concurrent.atomic.AtomicLong;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import unnamed.Frame;
import unnamed.GeneratedMessageLite;
import unnamed.GeoTimestamp;
import unnamed.ProtoBuilder;
import unnamed.Recording;
import unnamed.Session;

@Implements(FrameStabilizer.class)
public class ShadowFrameStabilizer {
  private static final AtomicLong HANDLES = new AtomicLong();
  @RealObject private FrameStabilizer stabilizer;

  @Implementation
  protected void nativeAllocate() {
    stabilizer.pointer = HANDLES.incrementAndGet();
  }

  @Implementation
  public void nativeDispose() {
    stabilizer.pointer = 0;
  }

  /** A serialized Frame: one GeoTimestamp per Session of the serialized Recording; null when it can't be read. */
  @Implementation
  protected byte[] nativeStabilize(byte[] cameraParameters, byte[] recording, boolean preserveRoll) {
    Recording frames;
    try {
      frames = (Recording) GeneratedMessageLite.parseFrom(Recording.DEFAULT_INSTANCE, recording);
    } catch (Exception e) {
      return null;
    }
    ProtoBuilder frame = (ProtoBuilder) Frame.DEFAULT_INSTANCE.newBuilderForType();
    for (Object session : frames.records) {
      frame.addRegion(((ProtoBuilder) GeoTimestamp.DEFAULT_INSTANCE.newBuilderForType())
          .setRegionTimestamp(((Session) session).timestampMicros));
    }
    return frame.g().toByteArray();
  }
}
