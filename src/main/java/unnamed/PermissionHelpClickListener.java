/*
 * Opens help from the permission screen. The fragment's help intent helper builds an intent from a
 * string resource, and the fragment starts it as an activity.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.oobe.OobePermissionFragment;

public final class PermissionHelpClickListener implements View.OnClickListener {
    private final OobePermissionFragment fragment;

    public PermissionHelpClickListener(OobePermissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        OobePermissionFragment oobePermissionFragment = fragment;
        oobePermissionFragment.startActivity(oobePermissionFragment.helpIntentHelper.createHelpIntent(oobePermissionFragment.getString(2131820899)));
    }
}
