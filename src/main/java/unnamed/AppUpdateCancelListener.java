// Cancelling the "update the app" dialog of the OOBE connect step clears it like its buttons do.
package unnamed;

import android.content.DialogInterface;

import com.google.android.apps.cerebra.links.oobe.OobeConnectFragment;

public final class AppUpdateCancelListener implements DialogInterface.OnCancelListener {
  private final OobeConnectFragment fragment;

  public AppUpdateCancelListener(OobeConnectFragment oobeConnectFragment) {
    this.fragment = oobeConnectFragment;
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    fragment.clearDialog();
    fragment.dialog = null;
  }
}
