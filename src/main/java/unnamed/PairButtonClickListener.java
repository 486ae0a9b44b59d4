/*
 * Handles the Connect screen's action button according to the fragment's pairingState. Busy states
 * are refused, failed or empty states clear the camera list, and otherwise the selected device is
 * either written to the camera service through setStringEntry or confirmed through a ResultFuture.
 * That future is completed by a dialog in production line test mode and immediately otherwise, and
 * DevicePairingCallback runs once it completes.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import android.bluetooth.BluetoothDevice;
import android.view.View;

import com.google.android.apps.cerebra.links.oobe.OobeConnectFragment;
import com.google.android.apps.cerebra.links.oobe.SupportedCamerasAdapter;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

/** Listener class for pairing with the device on the Connect screen. */
public final class PairButtonClickListener implements View.OnClickListener {

  private final OobeConnectFragment fragment;

  @Override
  public final void onClick(View view) {
    OobeConnectFragment oobeConnectFragment = this.fragment;
    // A click in these states has no effect beyond the error log.
    if (oobeConnectFragment.pairingState == ConnectState.CONNECTING
        || oobeConnectFragment.pairingState == ConnectState.SUCCEEDED) {
      L.e("links.oobe.connect", "Pairing requested during pairing state: %s. Connect button should be disabled.", oobeConnectFragment.pairingState);
      return;
    }
    // In these states the click only clears the camera list and never starts pairing.
    if (oobeConnectFragment.pairingState == ConnectState.FAILED
        || oobeConnectFragment.pairingState == ConnectState.NO_SUPPORTED_DEVICES) {
      oobeConnectFragment.clearCameraList();
      return;
    }
    SupportedCamerasAdapter supportedCamerasAdapter = oobeConnectFragment.supportedCamerasAdapter;
    // Scanning stops and the state becomes CONNECTING before the service call, so
    // MultiPairingSettingCallback gets the result while the fragment already shows connecting.
    if (supportedCamerasAdapter.isPositionOutOfRange(
        supportedCamerasAdapter.selectedPosition)) {
      oobeConnectFragment.stopBluetoothScan();
      oobeConnectFragment.clearErrors();
      oobeConnectFragment.setPairingState(ConnectState.CONNECTING);
      BluetoothDevice device = oobeConnectFragment.supportedCamerasAdapter.getSelectedDevice();
      // directExecutor runs the callback on whichever thread completes the service future.
      Futures.addCallback(
          oobeConnectFragment.cameraServiceClient.setStringEntry(device.getAddress(), device.getName()),
          new MultiPairingSettingCallback(oobeConnectFragment, device),
          MoreExecutors.directExecutor());
      return;
    }
    // The selected device is dereferenced for the dialog text and the connection, so with no
    // selection the click does nothing.
    BluetoothDevice device = oobeConnectFragment.supportedCamerasAdapter.getSelectedDevice();
    if (device == null) {
      return;
    }
    // Carries the confirm or decline choice to DevicePairingCallback.
    ResultFuture confirmation = new ResultFuture();
    // Only production line test mode asks for confirmation, through a dialog whose two buttons
    // complete the future; no other path here completes it.
    if (oobeConnectFragment.enableProductionLineTestMode.get()) {
      new AlertDialog.Builder(oobeConnectFragment.getActivity(), R.style.OobeDialogTheme)
          .setTitle(oobeConnectFragment.getString(R.string.pairing_confirmation_title_with_name, device.getName()))
          .setMessage(oobeConnectFragment.getString(R.string.pairing_confirmation_with_name, device.getName()))
          .setPositiveButton(
              R.string.pairing_confirm_positive, new ConfirmClickListener(confirmation))
          .setNegativeButton(
              R.string.pairing_confirm_negative, new DeclineClickListener(confirmation))
          .create()
          .show();
    } else {
      // Outside test mode pairing is confirmed at once, so the callback below runs during this
      // click.
      confirmation.set(true);
    }
    // Registered after the dialog is shown; an already completed future runs the callback right
    // away on this thread.
    Futures.addCallback(
        confirmation,
        new DevicePairingCallback(oobeConnectFragment, device),
        MoreExecutors.directExecutor());
  }

  public PairButtonClickListener(OobeConnectFragment oobeConnectFragment) {
    this.fragment = oobeConnectFragment;
  }
}
