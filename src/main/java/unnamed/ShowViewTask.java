/*
 * Runnable that makes the fragment's contentView visible; the view is read from the fragment when
 * the task runs, not when it is created.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.oobe.OobeConnectFragment;

/** Listener class to show the content view. */
public final class ShowViewTask implements Runnable {

  private final OobeConnectFragment fragment;

  @Override
  public final void run() {
    this.fragment.contentView.setVisibility(View.VISIBLE);
  }

  public ShowViewTask(OobeConnectFragment oobeConnectFragment) {
    this.fragment = oobeConnectFragment;
  }
}
