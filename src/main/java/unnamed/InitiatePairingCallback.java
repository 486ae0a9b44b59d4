/*
 * Handles the result of starting device pairing from the connect fragment. Success hands off to
 * onPairingSucceeded. A protocol error also pauses the animation and shows a dialog with negative,
 * positive and cancel handlers. Every failure then cancels pending callbacks and counts
 * consecutive errors of one class in the fragment's retryCount and lastError, which the other
 * pairing callbacks update the same way.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import com.google.android.apps.cerebra.links.camera.devices.DeviceManager$ConnectionFailedProtocolErrorException;
import com.google.android.apps.cerebra.links.oobe.OobeConnectFragment;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.util.concurrent.FutureCallback;

public final class InitiatePairingCallback implements FutureCallback {
    private final OobeConnectFragment fragment;

    public InitiatePairingCallback(OobeConnectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        L.i("links.oobe.connect", "initiateDevicePairing onSuccess()");
        fragment.onPairingSucceeded();
    }

    @Override
    public final void onFailure(Throwable t) {
        L.w("links.oobe.connect", t, "initiateDevicePairing onError()");
        if (t instanceof DeviceManager$ConnectionFailedProtocolErrorException) {
            fragment.lottiePlayer.pause();
            fragment.dialog = new AlertDialog.Builder(fragment.getActivity(), 2131886311).setTitle(2131821061).setMessage(2131821060)
                    .setNegativeButton(2131821058, new ConnectDialogCancelListener(fragment))
                    .setPositiveButton(2131821059, new UpdateCheckClickListener(fragment))
                    .setOnCancelListener(new AppUpdateCancelListener(fragment)).create();
            fragment.dialog.show();
            // getButton returns the button only once the dialog has been shown, so recoloring the
            // negative button must follow show().
            fragment.dialog.getButton(-2).setTextColor(fragment.res.getColor(2131492878));
        }
        // There is no return after the dialog, so protocol errors also go through the retry
        // counting below.
        fragment.cancelPendingCallbacks();
        // After three failures of the same type in a row, the flow is reset.
        if (fragment.lastError == null || !t.getClass().equals(fragment.lastError.getClass())) {
            // Trace: a first error of class A, or any error whose class differs from the last one,
            // sets the count to 1 and stores the error, then posts FailedStateTask. Classes are
            // compared exactly, so a subclass counts as a different error.
            fragment.retryCount = 1;
            fragment.lastError = t;
        } else {
            int i = fragment.retryCount + 1;
            fragment.retryCount = i;
            // A second A in a row gives 2 and still posts; a third gives 3, which sets SEARCHING
            // and resets without posting. lastError stays A, so a fourth A counts up from 1 again.
            if (i >= 3) {
                fragment.pairingState = ConnectState.SEARCHING;
                fragment.retryCount = 0;
                fragment.successHandler.reset();
                return;
            }
        }
        // Posting to the main handler runs FailedStateTask after this callback returns, not
        // inline.
        fragment.mainHandler.post(new FailedStateTask(fragment));
    }
}
