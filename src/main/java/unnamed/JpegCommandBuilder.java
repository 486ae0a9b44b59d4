/*
 * Staged builder for BundleJpegCommand. Options and timestamp come first; each step's return type
 * then leads to the XMP file, the output file and the JPEG file before build. Each file becomes a
 * LazyValue whose future gets a CloseOnSuccess callback, so a successfully opened stream is closed
 * again by that callback.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

public class JpegCommandBuilder
    implements JpegStage, OptionStage, OutputStage {

  public LazyValue xmpStream;
  public LazyValue jpegStream;
  public LazyValue jpegLength;
  public LazyValue metadataProvider;
  public LazyValue outputStream;
  public int options;
  public long timestamp;

  JpegCommandBuilder() {
    // Metadata defaults to a lazily created XmpSerializer value; options and timestamp stay -1
    // unless set.
    this.metadataProvider = LazyValue.of(XmpSerializer::create);
    this.options = -1;
    this.timestamp = -1L;
  }

  /**
   * Ignores its argument and delegates to the package-private constructor.
   */
  public JpegCommandBuilder(byte unused) {
    this();
  }

  @Override
  public OptionStage setOptions(int o) {
    this.options = o;
    return this;
  }

  @Override
  public OptionStage setTimestamp(long timestampUs) {
    this.timestamp = timestampUs;
    return this;
  }

  @Override
  public OutputStage setXmpFile(File f) {
    this.xmpStream = LazyValue.of(() -> new FileInputStream(f));
    // directExecutor runs the close on whichever thread completes the future.
    Futures.addCallback(
        this.xmpStream.future,
        new CloseOnSuccess(),
        MoreExecutors.directExecutor());
    return this;
  }

  @Override
  public JpegStage setOutputFile(File f) {
    this.outputStream = LazyValue.of(() -> new FileOutputStream(f));
    Futures.addCallback(
        this.outputStream.future,
        new CloseOnSuccess(),
        MoreExecutors.directExecutor());

    return this;
  }

  @Override
  public JpegCommandBuilder setJpegFile(File f) {
    jpegStream = LazyValue.of(() -> new FileInputStream(f));
    Futures.addCallback(
        this.jpegStream.future,
        new CloseOnSuccess(),
        MoreExecutors.directExecutor());
    // The int cast wraps for files larger than Integer.MAX_VALUE bytes, and a missing file reports
    // 0.
    this.jpegLength = LazyValue.of(() -> (int) f.length());
    return this;
  }

  public Callable build() {
    // Any missing stage throws NullPointerException here; options and timestamp are not checked.
    Preconditions.checkNotNull(xmpStream);
    Preconditions.checkNotNull(jpegStream);
    Preconditions.checkNotNull(jpegLength);
    Preconditions.checkNotNull(metadataProvider);
    Preconditions.checkNotNull(outputStream);

    return new BundleJpegCommand(
        xmpStream, jpegStream, jpegLength, metadataProvider, outputStream, options, timestamp);
  }
}
