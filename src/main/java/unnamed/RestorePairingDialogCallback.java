/*
 * Acts on the user's answer to the restore pairing dialog for a given device id. Agreeing sets
 * CONNECTING and calls getSettingsRequest for that id, with the result going to
 * RenewRestoredPairingCallback. Declining restarts the search if the fragment is still added.
 */
package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobeConnectFragment;
import com.google.android.apps.cerebra.links.oobe.RestorePairingDialog$DialogAlreadyShowingException;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.FutureCallback;

public final class RestorePairingDialogCallback implements FutureCallback {
    private final String deviceId;
    private final OobeConnectFragment fragment;

    public RestorePairingDialogCallback(OobeConnectFragment fragment, String deviceId) {
        this.fragment = fragment;
        this.deviceId = deviceId;
    }

    @Override
    public final void onSuccess(Object data) {
        if (((Boolean) data).booleanValue()) {
            OobeConnectFragment oobeConnectFragment = fragment;
            String str = deviceId;
            // CONNECTING must be set before the request, because RenewRestoredPairingCallback
            // ignores failures in any other state.
            oobeConnectFragment.setPairingState(ConnectState.CONNECTING);
            Futures.addCallback(oobeConnectFragment.cameraServiceClient.getSettingsRequest(str), new RenewRestoredPairingCallback(oobeConnectFragment), oobeConnectFragment.mainExecutor);
        } else if (fragment.isAdded()) {
            fragment.restartSearch();
        }
    }

    @Override
    public final void onFailure(Throwable e) {
        L.e("links.oobe.connect", e, "Error displaying the restore pairing dialog.");
        // An already-showing dialog keeps its own pending answer, so only other errors restart the
        // search.
        if (!(e instanceof RestorePairingDialog$DialogAlreadyShowingException)) {
            fragment.restartSearch();
        }
    }
}
