/*
 * Acts on whether multi-pairing is enabled, given as a Boolean future result, for the connect
 * fragment and a Bluetooth device. True pauses the animation and shows the password dialog,
 * chaining a PasswordDialogCallback for the entered password. False continues without
 * multi-pairing. On failure, a protocol error shows a dialog with negative, positive and cancel
 * handlers, cancellation is ignored, and any other error is handled as if multi-pairing were
 * disabled.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import android.bluetooth.BluetoothDevice;

import com.google.android.apps.cerebra.links.camera.devices.DeviceManager$ConnectionFailedProtocolErrorException;
import com.google.android.apps.cerebra.links.oobe.OobeConnectFragment;
import com.google.android.apps.cerebra.links.oobe.PasswordPairingDialog;
import com.google.android.apps.cerebra.links.oobe.PasswordPairingDialog$DialogAlreadyShowingException;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.util.concurrent.CancellationException;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.common.util.concurrent.FutureCallback;

final class MultiPairingSettingCallback implements FutureCallback {
    private final BluetoothDevice device;
    private final OobeConnectFragment fragment;

    MultiPairingSettingCallback(OobeConnectFragment fragment, BluetoothDevice device) {
        this.fragment = fragment;
        this.device = device;
    }

    @Override
    public final void onSuccess(Object data) {
        if (((Boolean) data).booleanValue()) {
            // Creates the shared password dialog on first use; later calls reuse it.
            if (fragment.passwordPairingDialog == null) {
                fragment.passwordPairingDialog = new PasswordPairingDialog(fragment.getActivity(), new PasswordDialogListener(fragment));
            }
            fragment.lottiePlayer.pause();
            fragment.analyticsReporter.report(DeviceState.DEFAULT_INSTANCE, AnalyticsEvent.APP_OOBE_MULTI_PAIRING_PASSWORD_DIALOG_SHOWN, null);
            PasswordPairingDialog passwordDialog = fragment.passwordPairingDialog;
            ListenableFuture result;
            // A request while the dialog is showing fails at once with
            // DialogAlreadyShowingException instead of replacing the pending future.
            if (passwordDialog.dialog.isShowing()) {
                result = Futures.immediateFailedFuture(new PasswordPairingDialog$DialogAlreadyShowingException());
            } else {
                passwordDialog.resultFuture = SettableFuture.create();
                // Passes no PasswordError, whereas the retry paths pass MISSING or INCORRECT.
                passwordDialog.showError(null);
                passwordDialog.dialog.show();
                result = passwordDialog.resultFuture;
            }
            Futures.addCallback(result, new PasswordDialogCallback(fragment, device), fragment.mainExecutor);
        } else {
            fragment.continueWithoutMultiPairing();
        }
    }

    @Override
    public final void onFailure(Throwable e) {
        // Unlike the pairing callbacks, this path shows the dialog but does no retry counting and
        // never posts FailedStateTask.
        if (e instanceof DeviceManager$ConnectionFailedProtocolErrorException) {
            L.e("links.oobe.connect", e, "Failed to retrieve multi-pairing setting state. App update required");
            fragment.lottiePlayer.pause();
            fragment.dialog = new AlertDialog.Builder(fragment.getActivity(), 2131886311).setTitle(2131821061).setMessage(2131821060)
                    .setNegativeButton(2131821058, new ConnectDialogCancelListener(fragment))
                    .setPositiveButton(2131821059, new UpdateCheckClickListener(fragment))
                    .setOnCancelListener(new AppUpdateCancelListener(fragment)).create();
            fragment.dialog.show();
            // getButton returns the button only once the dialog has been shown, so the recolor
            // follows show().
            fragment.dialog.getButton(-2).setTextColor(fragment.res.getColor(2131492878));
        } else if (!(e instanceof CancellationException)) {
            L.e("links.oobe.connect", e, "Failed to retrieve multi-pairing setting state. Treat as disabled");
            fragment.continueWithoutMultiPairing();
        }
    }
}
