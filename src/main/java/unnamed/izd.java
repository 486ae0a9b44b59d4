// Formats a camera's geofence region (iwo) for the faces settings screen's HTML status line (name the screen uses).
package unnamed;

import android.text.TextUtils;

public final class izd {
  private static final izd INSTANCE = new izd();

  public static izd a() {
    return INSTANCE;
  }

  /** The region's name, escaped for Html.fromHtml. */
  public final String a(iwo region) {
    return TextUtils.htmlEncode(region.name);
  }
}
