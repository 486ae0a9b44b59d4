// OobeConnectFragment's delayed re-check: looks again at the found cameras for an automatic connection.
package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobeConnectFragment;

public final class RetryRunnable implements Runnable {
  private final OobeConnectFragment fragment;

  public RetryRunnable(OobeConnectFragment oobeConnectFragment) {
    this.fragment = oobeConnectFragment;
  }

  @Override
  public final void run() {
    this.fragment.checkAutoConnect();
  }
}
