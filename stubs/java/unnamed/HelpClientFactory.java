// Stand-in for Play services' Google Help client factory (outside code).
package unnamed;

import android.app.Activity;

public final class HelpClientFactory {
  private HelpClientFactory() {}

  public static HelpClient create(Activity activity) {
    return new HelpClient(null, activity);
  }
}
