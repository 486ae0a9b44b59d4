/*
 * Runnable that sets the fragment's pendingTask to null when run, so the fragment no longer holds
 * its pending task.
 */
package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobeConnectFragment;

/** Task that clears the fragment's pending task. */
final class ClearPendingTask implements Runnable {

  private final OobeConnectFragment fragment;

  @Override
  public final void run() {
    this.fragment.pendingTask = null;
  }

  ClearPendingTask(OobeConnectFragment oobeConnectFragment) {
    this.fragment = oobeConnectFragment;
  }
}
