// The setup (OOBE) face import callback; FamiliarFaceImportCallback is the settings one.
package unnamed;

import com.google.android.apps.cerebra.links.faces.FamiliarFaceImportException;
import com.google.android.apps.cerebra.links.oobe.OobeFaceImportFragment;
import com.google.android.apps.cerebra.links.shared.log.L;

/**
 * Only onImportComplete finishes the step. Failure and cancelling clear the chosen account and
 * stay on the screen.
 */
public final class OobeFamiliarFaceImportCallback implements FamiliarFaceImportListener {
    private final OobeFaceImportFragment fragment;

    public OobeFamiliarFaceImportCallback(OobeFaceImportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAccountSelected() {
        L.i("links.oobe.ffimport", "Account chosen, starting import.");
        // The import starts only after an account has been chosen.
        fragment.startImport();
    }

    @Override
    public final void onImportComplete() {
        L.i("links.oobe.ffimport", "Import complete.");
        // The step is left the same way whether the import finished or was skipped.
        fragment.cancelFaceImport();
    }

    @Override
    public final void onImportFailed(FamiliarFaceImportException e) {
        L.w("links.oobe.ffimport", e, "Import failed.");
        fragment.familiarFaceAccountManager.clearAccountName();
    }

    @Override
    public final void onImportReady() {
        // Nothing to do on this screen until the user picks an account.
    }

    @Override
    public final void onImportCancelled() {
        fragment.familiarFaceAccountManager.clearAccountName();
    }

    @Override
    public final void onRequestCancelled() {
        OobeFaceImportFragment oobeFaceImportFragment = fragment;
        oobeFaceImportFragment.familiarFaceAccountManager.clearAccountName();
    }
}
