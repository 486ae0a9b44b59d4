/*
 * Opens help for the updating screen: it builds an intent from the fragment's helpIntentHelper
 * with one of the fragment's string resources and starts it from the fragment.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.oobe.OobeUpdatingFragment;

public final class UpdatingHelpClickListener implements View.OnClickListener {
    private final OobeUpdatingFragment fragment;

    public UpdatingHelpClickListener(OobeUpdatingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        OobeUpdatingFragment fragment = this.fragment;
        fragment.startActivity(fragment.helpIntentHelper.createIntent(fragment.getString(2131820900)));
    }
}
