/*
 * Handles the outcome of sending a multi-pairing password to the camera, reaching the fragment and
 * device through the PasswordDialogCallback that sent it. Success reports the event and calls
 * onPairingSucceeded. An invalid password reopens the password dialog with the INCORRECT error and
 * chains a new PasswordDialogCallback, with no limit on attempts. Any other failure is reported
 * and logged, then goes through the same three-in-a-row retry counting as the other pairing
 * callbacks.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import com.google.android.apps.cerebra.links.camera.devices.DeviceProfile;
import com.google.android.apps.cerebra.links.camera.devices.DeviceProfile.MultiPairingPasswordInvalidException;
import com.google.android.apps.cerebra.links.oobe.OobeConnectFragment;
import com.google.android.apps.cerebra.links.oobe.PasswordPairingDialog;
import com.google.android.apps.cerebra.links.oobe.PasswordPairingDialog$DialogAlreadyShowingException;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.common.util.concurrent.FutureCallback;

final class MultiPairingResultCallback implements FutureCallback {
    /**
     * Holds the fragment and Bluetooth device the password was sent for.
     */
    private final PasswordDialogCallback passwordCallback;

    MultiPairingResultCallback(PasswordDialogCallback passwordCallback) {
        this.passwordCallback = passwordCallback;
    }

    @Override
    public final void onSuccess(Object data) {
        passwordCallback.fragment.analyticsReporter.report(DeviceState.DEFAULT_INSTANCE, AnalyticsEvent.APP_MULTI_PAIRING_SUCCEEDED, null);
        passwordCallback.fragment.onPairingSucceeded();
    }

    @Override
    public final void onFailure(Throwable e) {
        if (e instanceof DeviceProfile.MultiPairingPasswordInvalidException) {
            passwordCallback.fragment.analyticsReporter.report(DeviceState.DEFAULT_INSTANCE, AnalyticsEvent.APP_MULTI_PAIRING_WRONG_PASSWORD, null);
            OobeConnectFragment fragment = passwordCallback.fragment;
            BluetoothDevice device = passwordCallback.device;
            PasswordError error = PasswordError.INCORRECT;
            // The dialog is made lazily and kept on the fragment, so every reopening shares one
            // PasswordPairingDialog and its listener.
            if (fragment.passwordPairingDialog == null) {
                fragment.passwordPairingDialog = new PasswordPairingDialog(fragment.getActivity(), new PasswordDialogListener(fragment));
            }
            fragment.lottiePlayer.pause();
            fragment.analyticsReporter.report(DeviceState.DEFAULT_INSTANCE, AnalyticsEvent.APP_OOBE_MULTI_PAIRING_PASSWORD_DIALOG_SHOWN, null);
            PasswordPairingDialog passwordDialog = fragment.passwordPairingDialog;
            ListenableFuture result;
            // If the dialog is already up, no new future is made. The chained callback gets
            // DialogAlreadyShowingException, which PasswordDialogCallback only logs, leaving the
            // earlier showing's callback to handle the answer.
            if (passwordDialog.dialog.isShowing()) {
                result = Futures.immediateFailedFuture(new PasswordPairingDialog$DialogAlreadyShowingException());
            } else {
                // Each showing gets a new SettableFuture, and the callback added below waits on
                // it.
                passwordDialog.resultFuture = SettableFuture.create();
                passwordDialog.showError(error);
                passwordDialog.dialog.show();
                result = passwordDialog.resultFuture;
            }
            // Callbacks run on the fragment's main executor, so the UI work in
            // PasswordDialogCallback happens there.
            Futures.addCallback(result, new PasswordDialogCallback(fragment, device), fragment.mainExecutor);
            // Returning here keeps a wrong password out of the retry counting.
            return;
        }
        passwordCallback.fragment.analyticsReporter.report(DeviceState.DEFAULT_INSTANCE, AnalyticsEvent.APP_MULTI_PAIRING_FAILED, null);
        L.e("links.oobe.connect", e, "Failed multi-pairing.");
        OobeConnectFragment oobeConnectFragment = passwordCallback.fragment;
        // From here the handling matches InitiatePairingCallback's failure path, minus the
        // protocol-error dialog.
        oobeConnectFragment.cancelPendingCallbacks();
        // After three failures of the same type in a row, the flow is reset.
        if (oobeConnectFragment.lastError == null || !e.getClass().equals(oobeConnectFragment.lastError.getClass())) {
            // Trace: a new error class starts the count at 1 and posts FailedStateTask. A second
            // error of the same class makes 2 and posts again. A third makes 3, which sets
            // SEARCHING, zeroes the count and resets through successHandler without posting.
            oobeConnectFragment.retryCount = 1;
            oobeConnectFragment.lastError = e;
        } else {
            int i = oobeConnectFragment.retryCount + 1;
            oobeConnectFragment.retryCount = i;
            if (i >= 3) {
                oobeConnectFragment.pairingState = ConnectState.SEARCHING;
                oobeConnectFragment.retryCount = 0;
                oobeConnectFragment.successHandler.reset();
                return;
            }
        }
        oobeConnectFragment.mainHandler.post(new FailedStateTask(oobeConnectFragment));
    }
}
