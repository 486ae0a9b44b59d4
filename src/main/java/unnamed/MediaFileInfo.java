package unnamed;

import java.io.File;

/** Holds information about a media file. */
public final class MediaFileInfo {
  /**
   * Null and minus one mark fields that have not been set.
   */
  public File file = null;
  public MimeType type = null;
  public long takenTime = -1;
  public long modifiedTime = -1;
  public String title = null;
}
