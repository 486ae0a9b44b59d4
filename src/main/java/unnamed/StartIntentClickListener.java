/*
 * Click listener that starts a prepared intent from the fragment, or shows a titled dialog with
 * one button when no intent was supplied.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.google.android.apps.cerebra.links.moment.view.MomentsViewFragment;

public final class StartIntentClickListener implements View.OnClickListener {
    private final MomentsViewFragment fragment;
    private final Intent intent;
    private final PackageManager packageManager;

    /**
     * The intent may be null; the PackageManager is used only to check that a non-null intent has
     * a handler.
     */
    public StartIntentClickListener(MomentsViewFragment momentsViewFragment, Intent intent, PackageManager packageManager) {
        this.fragment = momentsViewFragment;
        this.intent = intent;
        this.packageManager = packageManager;
    }

    @Override
    public final void onClick(View view) {
        MomentsViewFragment momentsViewFragment = this.fragment;
        Intent intent = this.intent;
        PackageManager packageManager = this.packageManager;
        // A null intent starts nothing and shows the AlertDialog.Builder chain instead. A non-null intent starts
        // only when resolveActivity finds a handler; otherwise the click does nothing.
        if (intent == null) {
            // The positive button has no listener, so pressing it only closes the dialog.
            new AlertDialog.Builder(momentsViewFragment.getContext(), 2131886311).setTitle(2131820870).setPositiveButton(17039370, null).create().show();
        } else if (intent.resolveActivity(packageManager) != null) {
            momentsViewFragment.startActivity(intent);
        }
    }
}
