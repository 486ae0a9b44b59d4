// Stand-in for Play services' help launcher helper (outside code): holds the activity that launches help.
package unnamed;

import android.app.Activity;

public final class HelpCenterLauncher {
  public final Activity activity;

  public HelpCenterLauncher(Activity activity) {
    this.activity = activity;
  }
}
