/*
 * Produces one JPEG with embedded XMP. call resolves the metadata and length, reads JPEG segments
 * from the XMP stream, and writes them with the metadata to the output. It then appends up to
 * jpegLength bytes of the image stream and flushes. Every input is a LazyValue, resolved inside
 * call and closed by the try-with-resources whether call finishes or throws. closeQuietly is the
 * shared close-and-log helper.
 */
package unnamed;

import android.annotation.TargetApi;
import android.util.Log;

import com.google.common.io.ByteStreams;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

@TargetApi(23)
public final class BundleJpegCommand implements Callable<Void> {
  private final LazyValue xmpStream;
  private final LazyValue jpegStream;
  private final LazyValue jpegLength;
  private final LazyValue metadata;
  private final LazyValue output;
  private final int options;
  private final long timestamp;
  /**
   * Lets call run only once, because a second run would use LazyValues the first run already
   * closed; getAndSet lets exactly one racing thread through.
   */
  private final AtomicBoolean executed;

  BundleJpegCommand(
      LazyValue xmpStream,
      LazyValue jpegStream,
      LazyValue jpegLength,
      LazyValue metadata,
      LazyValue output,
      int options,
      long timestamp) {
    this.xmpStream = xmpStream;
    this.jpegStream = jpegStream;
    this.jpegLength = jpegLength;
    this.metadata = metadata;
    this.output = output;
    this.options = options;
    this.timestamp = timestamp;
    this.executed = new AtomicBoolean(false);
  }

  @Override
  public Void call() throws Exception {
    if (executed.getAndSet(true)) {
      throw new IllegalStateException(
          "Executed command more than once. This is unexpected");
    }

    XmpMetadata metadata = (XmpMetadata) this.metadata.get();
    int jpegLength = (Integer) this.jpegLength.get();

    // The lazy values themselves are closed when done.
    try (LazyValue xmpSource = xmpStream;
        LazyValue jpegSource = jpegStream;
        LazyValue outputSource = output;
        LazyValue metadataSource = this.metadata;
        LazyValue lengthSource = this.jpegLength) {
      // Runs before the segments are written, with the same metadata object that writeJpeg
      // receives below.
      JpegSegment.writeMicroVideoXmp(metadata, options, jpegLength, timestamp);
      InputStream image = (InputStream) jpegStream.get();
      InputStream imageXmp = (InputStream) xmpStream.get();
      OutputStream out = (OutputStream) output.get();

      // Write the XMP
      if (!JpegXmpWriter.writeJpeg(
          JpegXmpWriter.readSegments(new StreamJpegSource(imageXmp), false), out, metadata)) {
        // Reached when writeJpeg returns false; no image bytes have been appended yet.
        throw new IOException("Could not embed xmp into JPEG stream.");
      }

      // Append the contents of jpegStream
      ByteStreams.copy(ByteStreams.limit(image, jpegLength), out);
      // The copy above stops after jpegLength bytes even if the stream holds more, so a 5000-byte
      // file appends at most 5000. The flush happens before the resources close.
      out.flush();
    }
    return null;
  }

  /** Closes an AutoCloseable object, logging any exception thrown while closing. */
  static void closeQuietly(AutoCloseable closeable) {
    // Null is ignored; close failures are logged under this class's tag and never rethrown.
    if (closeable != null) {
      try {
        closeable.close();
      } catch (Exception e) {
        Log.e("BundleJpegCommand", "Unable to close object.", e);
      }
    }
  }
}
