/*
 * Result of an export: a Uri paired with its MediaInfo.
 */
package unnamed;

import android.net.Uri;

public abstract class MomentExportResult {
  public abstract Uri getUri();

  public abstract MediaInfo getMoment();
}
