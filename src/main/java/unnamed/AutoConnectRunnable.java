// OobeConnectFragment's queued automatic connection to the one camera found (see checkAutoConnect).
package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobeConnectFragment;

public final class AutoConnectRunnable implements Runnable {
  private final OobeConnectFragment fragment;

  public AutoConnectRunnable(OobeConnectFragment oobeConnectFragment) {
    this.fragment = oobeConnectFragment;
  }

  @Override
  public final void run() {
    this.fragment.connectToCamera(this.fragment.selectedDevice);
  }
}
