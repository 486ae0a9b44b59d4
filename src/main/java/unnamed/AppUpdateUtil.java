// Sends the user to the app's store page to update it (the home update card and the setup "update the app" dialog).
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AppUpdateUtil {
  private final Context context;
  private final ResourceHelper res;

  public AppUpdateUtil(Context context, ResourceHelper res) {
    this.context = context;
    this.res = res;
  }

  /** Opens the app's page in the store app, or in a browser when no store app is installed. */
  public void startUpdate() {
    String packageName = context.getPackageName();
    try {
      context.startActivity(viewIntent("market://details?id=" + packageName));
    } catch (ActivityNotFoundException e) {
      context.startActivity(viewIntent("https://play.google.com/store/apps/details?id=" + packageName));
    }
  }

  /** The setup dialog's name for the same step: the store page shows whether an update is there. */
  public void checkForUpdates() {
    startUpdate();
  }

  private static Intent viewIntent(String uri) {
    // The context is the application's, so the page opens in a task of its own.
    return new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
  }
}
