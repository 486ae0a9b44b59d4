/*
 * On click, logs the request and starts account selection through pickAccount on the OOBE face
 * import fragment, so the user picks an account before any import goes on.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.faces.FamiliarFaceImportFragment;
import com.google.android.apps.cerebra.links.oobe.OobeFaceImportFragment;
import com.google.android.apps.cerebra.links.shared.log.L;

public final class FaceImportAccountClickListener implements View.OnClickListener {
    private final OobeFaceImportFragment fragment;

    public FaceImportAccountClickListener(OobeFaceImportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The OOBE fragment is used through its FamiliarFaceImportFragment type to reach
        // pickAccount.
        FamiliarFaceImportFragment familiarFaceImportFragment = fragment;
        L.i("links.oobe.ffimport", "Asking user to select account.");
        familiarFaceImportFragment.pickAccount();
    }
}
