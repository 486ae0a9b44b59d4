package unnamed;

import com.google.android.apps.cerebra.links.home.HomeActivity;

/** Tells the home screen that the camera's firmware update finished, so it leaves the update screen. */
public final class HomeFirmwareUpdateListener {
  private final HomeActivity activity;

  public HomeFirmwareUpdateListener(HomeActivity activity) {
    this.activity = activity;
  }

  public final void onUpdateSucceeded() {
    activity.refreshState();
  }
}
