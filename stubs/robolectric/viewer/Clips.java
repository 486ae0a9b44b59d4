// Stand-in for the app's native viewer library: the renderer's output, one picture per archive frame in the range the clip config asks for, in its format (GIF, JPEG, or MP4 boxes holding the frames).
package host.viewer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;
import org.robolectric.RuntimeEnvironment;
import unnamed.ClipConfig;
import unnamed.GeneratedMessageLite;
import unnamed.MediaFormat3;
import unnamed.MediaInfo;
import unnamed.ProtoBuilder;

final class Clips {
  private static final int WIDTH = 64;
  private static final int HEIGHT = 48;
  private static int count;

  private Clips() {}

  static MediaInfo render(ClipConfig config, byte[] archive) throws IOException {
    List<Long> frames = Archives.frameTimestamps(archive);
    if (frames.isEmpty()) {
      // A single picture (a title frame): one frame made from its bytes.
      frames = java.util.Collections.singletonList((long) java.util.Arrays.hashCode(archive));
    }
    int start = Math.max(config.source_.startFrame_, 0);
    int end = config.source_.endFrame_ < 0 ? frames.size() - 1 : Math.min(config.source_.endFrame_, frames.size() - 1);
    if (start > end) {
      throw new IOException("No frames to render");
    }
    frames = frames.subList(start, end + 1);
    MediaFormat3 format = MediaFormat3.fromValue(config.playback_.outputFormat_);
    String suffix = format == MediaFormat3.GIF ? "gif" : format == MediaFormat3.JPEG ? "jpg" : "mp4";
    File out = new File(RuntimeEnvironment.getApplication().getCacheDir(), "render-" + (++count) + "." + suffix);
    try (FileOutputStream stream = new FileOutputStream(out)) {
      stream.write(format == MediaFormat3.MPEG4 ? mp4(frames) : images(frames, format == MediaFormat3.GIF ? "gif" : "jpeg"));
    }
    return (MediaInfo) (GeneratedMessageLite) ((ProtoBuilder) MediaInfo.DEFAULT_INSTANCE.newBuilderForType())
        .setFilePath(out.getPath()).setFormat(format).build();
  }

  /** A frame's picture: its timestamp's bytes as grey levels, row by row. */
  private static BufferedImage picture(long timestamp) {
    BufferedImage image = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
    for (int y = 0; y < HEIGHT; y++) {
      int grey = (int) (timestamp >>> (8 * (y % 8))) & 0xff;
      for (int x = 0; x < WIDTH; x++) {
        image.setRGB(x, y, grey * 0x010101);
      }
    }
    return image;
  }

  /** A GIF (one image per frame) or a JPEG (the first frame). */
  private static byte[] images(List<Long> frames, String type) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    ImageWriter writer = ImageIO.getImageWritersByFormatName(type).next();
    try (ImageOutputStream stream = ImageIO.createImageOutputStream(bytes)) {
      writer.setOutput(stream);
      if (type.equals("gif")) {
        writer.prepareWriteSequence(null);
        for (long frame : frames) {
          writer.writeToSequence(new IIOImage(picture(frame), null, null), null);
        }
        writer.endWriteSequence();
      } else {
        writer.write(picture(frames.get(0)));
      }
    } finally {
      writer.dispose();
    }
    return bytes.toByteArray();
  }

  /** An ISO media file: its type box, then a data box with each frame's timestamp. */
  private static byte[] mp4(List<Long> frames) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(bytes);
    out.writeInt(20);
    out.writeBytes("ftypisom");
    out.writeInt(0x200);
    out.writeBytes("mp41");
    out.writeInt(8 + 8 * frames.size());
    out.writeBytes("mdat");
    for (long frame : frames) {
      out.writeLong(frame);
    }
    return bytes.toByteArray();
  }
}
