/*
 * Acts on what the user entered in the multi-pairing password dialog for one connect fragment and
 * Bluetooth device. A null result reports a cancel and restarts the search. An empty string
 * reopens the dialog with the MISSING error and chains a new instance of this callback. Any other
 * string resumes the animation and sends the password to the camera, with the outcome going to
 * MultiPairingResultCallback. The two classes chain each other, so a missing or wrong password
 * loops back to the dialog.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import com.google.android.apps.cerebra.links.oobe.OobeConnectFragment;
import com.google.android.apps.cerebra.links.oobe.PasswordPairingDialog;
import com.google.android.apps.cerebra.links.oobe.PasswordPairingDialog$DialogAlreadyShowingException;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.common.util.concurrent.FutureCallback;

final class PasswordDialogCallback implements FutureCallback {
    /**
     * Public so that MultiPairingResultCallback can reuse the fragment and device when it reopens
     * the dialog.
     */
    public final BluetoothDevice device;
    public final OobeConnectFragment fragment;

    PasswordDialogCallback(OobeConnectFragment fragment, BluetoothDevice device) {
        this.fragment = fragment;
        this.device = device;
    }

    @Override
    public final void onSuccess(Object data) {
        String password = (String) data;
        if (password == null) {
            fragment.analyticsReporter.report(DeviceState.DEFAULT_INSTANCE, AnalyticsEvent.APP_OOBE_MULTI_PAIRING_PASSWORD_DIALOG_CANCELLED, null);
            // Skips the state change and new search when the fragment is no longer added to an
            // activity.
            if (fragment.isAdded()) {
                fragment.setPairingState(ConnectState.SEARCHING);
                fragment.restartSearch();
            }
        } else if (password.isEmpty()) {
            // An empty entry never reaches the camera; the dialog is shown again with the MISSING
            // error instead.
            PasswordError error = PasswordError.MISSING;
            if (fragment.passwordPairingDialog == null) {
                fragment.passwordPairingDialog = new PasswordPairingDialog(fragment.getActivity(), new PasswordDialogListener(fragment));
            }
            fragment.lottiePlayer.pause();
            fragment.analyticsReporter.report(DeviceState.DEFAULT_INSTANCE, AnalyticsEvent.APP_OOBE_MULTI_PAIRING_PASSWORD_DIALOG_SHOWN, null);
            PasswordPairingDialog passwordDialog = fragment.passwordPairingDialog;
            ListenableFuture result;
            if (passwordDialog.dialog.isShowing()) {
                result = Futures.immediateFailedFuture(new PasswordPairingDialog$DialogAlreadyShowingException());
            } else {
                passwordDialog.resultFuture = SettableFuture.create();
                passwordDialog.showError(error);
                passwordDialog.dialog.show();
                result = passwordDialog.resultFuture;
            }
            Futures.addCallback(result, new PasswordDialogCallback(fragment, device), fragment.mainExecutor);
        } else {
            // Restarts the animation that was paused when the dialog opened; with no animation
            // view, only a warning is logged and sending goes on.
            LottiePlayer lottiePlayer = fragment.lottiePlayer;
            if (lottiePlayer.animationView != null) {
                lottiePlayer.animationView.resumeAnimation();
            } else {
                L.w("links.app.lottie", "Cannot resume, no animation view is available.");
            }
            fragment.analyticsReporter.report(DeviceState.DEFAULT_INSTANCE, AnalyticsEvent.APP_OOBE_MULTI_PAIRING_PASSWORD_ENTERED, null);
            fragment.analyticsReporter.report(DeviceState.DEFAULT_INSTANCE, AnalyticsEvent.APP_MULTI_PAIRING_STARTED, null);
            // setStringPair gets the device's address, name and the password. Its result goes to
            // MultiPairingResultCallback on the main executor, which holds this callback to reach
            // the fragment and device.
            Futures.addCallback(fragment.cameraServiceClient.setStringPair(device.getAddress(), device.getName(), password), new MultiPairingResultCallback(this), fragment.mainExecutor);
        }
    }

    @Override
    public final void onFailure(Throwable e) {
        L.e("links.oobe.connect", e, "Error displaying the password dialog.");
        // DialogAlreadyShowingException means the earlier showing still has its own callback
        // waiting, so only other errors restart the search.
        if (!(e instanceof PasswordPairingDialog$DialogAlreadyShowingException)) {
            if (fragment.isAdded()) {
                fragment.setPairingState(ConnectState.SEARCHING);
                fragment.restartSearch();
            }
        }
    }
}
