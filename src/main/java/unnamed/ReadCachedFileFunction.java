/*
 * Loads the file named by the incoming MediaInfo path fully into memory, deletes the file, and
 * returns an already completed future holding a ByteArrayInputStream over those bytes.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import com.google.common.io.Files;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

/** Reads file into an input stream and deletes the file. */
final class ReadCachedFileFunction implements AsyncFunction {
  private final MomentId momentId;

  @Override
  public final ListenableFuture apply(Object obj) throws IOException {
    MomentId momentId2 = this.momentId;
    MediaInfo mediaInfo = (MediaInfo) obj;
    File file = new File(mediaInfo.path);
    long length = file.length();
    Object[] objArr = {length, momentId2};
    // If the read fails, the IOException fails this stage before delete runs, so the file is left
    // in place.
    byte[] wholeFile = Files.toByteArray(file);
    file.delete();
    // The stream reads from the in-memory copy, so it stays usable after the file is deleted.
    return Futures.immediateFuture(new ByteArrayInputStream(wholeFile));
  }

  ReadCachedFileFunction(MomentId momentId) {
    this.momentId = momentId;
  }
}
