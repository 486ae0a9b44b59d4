/*
 * Retry button handler for the Bluetooth error screen: marks the fragment as retrying, then
 * schedules the fragment's retryRunnable after 5000 ms if the camera service client is connected,
 * or falls straight back to the error state if it is not.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.oobe.OobeBluetoothErrorFragment;
import com.google.common.base.Preconditions;

/** Listener class for retrying the camera connection. */
public final class RetryClickListener2 implements View.OnClickListener {

  private final OobeBluetoothErrorFragment fragment;

  @Override
  public final void onClick(View view) {
    // Clicking while already in READY_STATE throws IllegalStateException.
    Preconditions.checkState(this.fragment.viewState != Constants.READY_STATE);
    this.fragment.setViewState(Constants.RETRYING_STATE);
    // Without a connection RETRYING is replaced at once by ERROR_STATE.
    if (this.fragment.cameraServiceClient.isConnected()) {
      this.fragment.mainHandler.postDelayed(
          this.fragment.retryRunnable, 5000L);
      return;
    }
    this.fragment.setViewState(Constants.ERROR_STATE);
  }

  public RetryClickListener2(OobeBluetoothErrorFragment fragment) {
    this.fragment = fragment;
  }
}
