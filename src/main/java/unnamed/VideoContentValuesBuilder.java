// The values VideoMomentExporter gathers for a video's gallery entry (it builds the ContentValues from them itself).
package unnamed;

import java.io.File;

public final class VideoContentValuesBuilder {
  public File file = null;
  public String title = null;
  /** Minus one marks the time as unset. */
  public long takenTime = -1;
  /** The video's duration in milliseconds, written out as "duration". */
  public long modifiedTime = -1;
  public MimeType type = null;
}
