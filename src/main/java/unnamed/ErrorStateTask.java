package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobeBluetoothErrorFragment;

/** Task that puts the fragment into the error state. */
public final class ErrorStateTask implements Runnable {

  private final OobeBluetoothErrorFragment fragment;

  @Override
  public final void run() {
    // Switches to the error state unconditionally, whatever state the fragment is in.
    this.fragment.setViewState(Constants.ERROR_STATE);
  }

  public ErrorStateTask(OobeBluetoothErrorFragment oobeBluetoothErrorFragment) {
    this.fragment = oobeBluetoothErrorFragment;
  }
}
