/*
 * Handles the result of renewing a restored pairing for the connect fragment. Success hands off to
 * onPairingSucceeded. A failure counts only while the pairing state is still CONNECTING; it then
 * cancels pending callbacks and goes through the same-class retry counting before posting
 * FailedStateTask.
 */
package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobeConnectFragment;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.util.concurrent.FutureCallback;

final class RenewRestoredPairingCallback implements FutureCallback {
    private final OobeConnectFragment fragment;

    RenewRestoredPairingCallback(OobeConnectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object data) {
        L.i("links.oobe.connect", "renewRestoredPairing onSuccess()");
        fragment.onPairingSucceeded();
    }

    @Override
    public final void onFailure(Throwable e) {
        // A failure that arrives after the state has moved on, for example back to SEARCHING, is
        // dropped without even a log.
        if (fragment.pairingState == ConnectState.CONNECTING) {
            L.w("links.oobe.connect", e, "renewRestoredPairing onError()");
            OobeConnectFragment oobeConnectFragment = fragment;
            oobeConnectFragment.cancelPendingCallbacks();
            // After three failures of the same type in a row, the flow is reset.
            if (oobeConnectFragment.lastError == null || !e.getClass().equals(oobeConnectFragment.lastError.getClass())) {
                // Trace: a new error class sets the count to 1 and posts FailedStateTask, and a
                // second error of the same class makes 2 and posts again.
                oobeConnectFragment.retryCount = 1;
                oobeConnectFragment.lastError = e;
            } else {
                int i = oobeConnectFragment.retryCount + 1;
                oobeConnectFragment.retryCount = i;
                // On the third error of the same class the state returns to SEARCHING, so any
                // later failure from this request is ignored by the CONNECTING check.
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
}
