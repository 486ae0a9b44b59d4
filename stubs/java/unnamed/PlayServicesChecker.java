// Stand-in for Play services' availability check (outside code): answers from whether the Play services package is installed.
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

public final class PlayServicesChecker {
  /** 0 = available; 1 = not installed. */
  public static final int SUCCESS = 0;
  public static final int SERVICE_MISSING = 1;

  private PlayServicesChecker() {}

  public static int checkAvailability(Context context) {
    try {
      context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
      return SUCCESS;
    } catch (PackageManager.NameNotFoundException e) {
      return SERVICE_MISSING;
    }
  }

  public static void showErrorDialog(int status, Activity activity, int requestCode) {
    new AlertDialog.Builder(activity)
        .setMessage("Google Play services is not available (status " + status + ").")
        .setPositiveButton(android.R.string.ok, null)
        .show();
  }
}
