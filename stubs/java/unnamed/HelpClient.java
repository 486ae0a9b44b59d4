// Stand-in for Play services' Google Help client (outside code): startHelp hands the help intent to the Play services app.
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

public final class HelpClient {
  public static final HelpApi helpApi = new HelpApi();

  public final Object apiClient;
  public final Activity activity;

  public HelpClient(Object apiClient, Activity activity) {
    this.apiClient = apiClient;
    this.activity = activity;
  }

  /** The help API: starting help is starting the Play services help activity. */
  public static final class HelpApi {
    /** True when an activity took the intent. */
    public boolean startHelp(Object apiClient, Activity activity, Intent intent) {
      try {
        activity.startActivity(intent);
        return true;
      } catch (ActivityNotFoundException e) {
        return false;
      }
    }
  }
}
