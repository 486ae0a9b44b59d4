// Stand-in for Play services' pending-result handling of startHelp (outside code): logs a launch that no activity took.
package unnamed;

import android.util.Log;

public final class ResultHandler {
  private ResultHandler() {}

  public static void handle(boolean started) {
    if (!started) {
      Log.w("links.help", "No activity could show the help center.");
    }
  }
}
