/*
 * Ends a search by choosing the next pairing state: SELECTING when the adapter's pendingDeviceList
 * holds any device, STILL_SEARCHING when it is empty. The list is read when the task runs, not
 * when it is posted.
 */
package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobeConnectFragment;

/** Task that ends searching, selecting if paired cameras were found. */
public final class SearchStateTask implements Runnable {

  private final OobeConnectFragment fragment;

  @Override
  public final void run() {
    if (this.fragment.supportedCamerasAdapter.pendingDeviceList.size() > 0) {
      this.fragment.setPairingState(ConnectState.SELECTING);
      return;
    }
    this.fragment.setPairingState(ConnectState.STILL_SEARCHING);
  }

  public SearchStateTask(OobeConnectFragment fragment) {
    this.fragment = fragment;
  }
}
