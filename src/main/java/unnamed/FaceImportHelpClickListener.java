/*
 * Opens help from the face import screen. The fragment's help intent helper builds an intent from
 * a string resource, and the fragment starts it as an activity.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.oobe.OobeFaceImportFragment;

public final class FaceImportHelpClickListener implements View.OnClickListener {
    private final OobeFaceImportFragment fragment;

    public FaceImportHelpClickListener(OobeFaceImportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        OobeFaceImportFragment oobeFaceImportFragment = fragment;
        oobeFaceImportFragment.startActivity(oobeFaceImportFragment.helpIntentHelper.createHelpIntent(oobeFaceImportFragment.getString(2131820897)));
    }
}
