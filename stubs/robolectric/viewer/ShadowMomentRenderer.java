// Stand-in for the app's native viewer library: a renderer's native object is a handle, initialized on a live engine;
// a render reads the moment's archive through the engine's request handlers and writes one file of the asked format
// (a JPEG or GIF still whose colour comes from the archive's bytes, or the bytes boxed as MP4), reported as native does.
package host.viewer;

import com.google.wear.links.viewer.api.Engine;
import com.google.wear.links.viewer.api.MomentRenderer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import javax.imageio.ImageIO;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import unnamed.ClipConfig;
import unnamed.GeneratedMessageLite;
import unnamed.MediaInfo;
import unnamed.ProtoBuilder;

@Implements(MomentRenderer.class)
public class ShadowMomentRenderer {
  private static final AtomicInteger REQUESTS = new AtomicInteger();

  @RealObject private MomentRenderer renderer;

  @Implementation
  protected void nativeAllocate() {
    renderer.pointer = ShadowEngine.HANDLES.incrementAndGet();
  }

  @Implementation
  protected void nativeDispose() {
    renderer.pointer = 0;
  }

  @Implementation
  protected boolean nativeInitialize(long engineHandle) {
    return renderer.pointer != 0 && engineHandle != 0;
  }

  @Implementation
  protected int nativeRenderMoment(ByteBuffer clipConfigProto) throws IOException {
    ByteBuffer buffer = clipConfigProto.duplicate();
    buffer.clear();
    byte[] bytes = new byte[buffer.remaining()];
    buffer.get(bytes);
    ClipConfig config = (ClipConfig) GeneratedMessageLite.parseFrom(ClipConfig.DEFAULT_INSTANCE, bytes);
    int requestId = REQUESTS.incrementAndGet();
    Engine engine = ReflectionHelpers.getField(renderer, "engine");
    ShadowEngine.fetch(engine, config.source_.path_).whenComplete((archive, error) -> {
      MediaInfo info = null;
      if (error == null) {
        try {
          info = write(requestId, config, archive);
        } catch (IOException e) {
          info = null;
        }
      }
      ByteBuffer infoBytes = info == null ? null : ByteBuffer.wrap(info.toByteArray());
      ReflectionHelpers.callInstanceMethod(MomentRenderer.class, renderer, "renderCompletedFromNative",
          ClassParameter.from(int.class, requestId), ClassParameter.from(int.class, info == null ? 4 : 0),
          ClassParameter.from(ByteBuffer.class, infoBytes));
    });
    return requestId;
  }

  @Implementation
  protected void nativeCancelRenderRequest(int requestId) {}

  private static MediaInfo write(int requestId, ClipConfig config, byte[] archive) throws IOException {
    int format = config.playback_ == null ? 0 : config.playback_.outputFormat_;
    int width = 320;
    int height = 240;
    int frames = Math.max(1, config.source_.endFrame_ - config.source_.startFrame_);
    int frameRate = config.playback_ == null ? 0 : config.playback_.frameRate_;
    String extension = format == 3 ? "jpg" : format == 4 ? "gif" : "mp4";
    File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "render_" + requestId + "." + extension);
    if (format == 3 || format == 4) {
      BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
      int rgb = Arrays.hashCode(archive) & 0xffffff;
      for (int y = 0; y < height; y++) {
        for (int x = 0; x < width; x++) {
          image.setRGB(x, y, new Color(rgb).getRGB());
        }
      }
      ImageIO.write(image, format == 3 ? "jpg" : "gif", file);
    } else {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      DataOutputStream mp4 = new DataOutputStream(out);
      mp4.writeInt(20);
      mp4.writeBytes("ftypisom");
      mp4.writeInt(0x200);
      mp4.writeBytes("isom");
      mp4.writeInt(8 + archive.length);
      mp4.writeBytes("mdat");
      mp4.write(archive);
      Files.write(file.toPath(), out.toByteArray());
    }
    MediaInfo info = (MediaInfo) ((ProtoBuilder) MediaInfo.DEFAULT_INSTANCE.newBuilderForType())
        .setFilePath(file.getPath()).g();
    info.format_ = format;
    info.widthPx = width;
    info.heightPx = height;
    info.frameCount_ = frames;
    info.sizeBytes = (int) file.length();
    info.durationMs = frames * 1000 / Math.max(1, frameRate);
    return info;
  }
}
