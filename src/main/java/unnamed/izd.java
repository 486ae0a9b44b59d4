// Formats what the faces settings screen's HTML status line shows: a geofence region (iwo) or the date of the camera's last familiar-people import.
package unnamed;

import android.text.TextUtils;

import java.text.DateFormat;
import java.util.Date;

public final class izd {
  private static final izd INSTANCE = new izd();

  public static izd a() {
    return INSTANCE;
  }

  /** The region's name, escaped for Html.fromHtml. */
  public final String a(iwo region) {
    return TextUtils.htmlEncode(region.name);
  }

  /** The date of the camera's last familiar-people import, escaped for Html.fromHtml. */
  public final String a(DeviceStatus lastImport) {
    return TextUtils.htmlEncode(DateFormat.getDateInstance().format(new Date(lastImport.lastImportTimeMillis)));
  }
}
