// OobeConnectFragment's selection timeout: after a while in SELECTING the troubleshooting button is offered.
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.oobe.OobeConnectFragment;

public final class SelectionTimeoutRunnable implements Runnable {
  private final OobeConnectFragment fragment;

  public SelectionTimeoutRunnable(OobeConnectFragment oobeConnectFragment) {
    this.fragment = oobeConnectFragment;
  }

  @Override
  public final void run() {
    // SELECTING hides the button on entry; nothing else shows it.
    this.fragment.connectButton.setVisibility(View.VISIBLE);
  }
}
