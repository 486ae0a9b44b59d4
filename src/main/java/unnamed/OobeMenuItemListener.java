/*
 * Handles the two items of the OOBE overflow menu. Each item first checks eligibility through the
 * activity's gmsCoreUtil. If that check fails, it builds a dialog through HatsEligibilityChecker
 * and starts nothing. Otherwise it launches the feedback intent or the help intent.
 */
package unnamed;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

import com.google.android.apps.cerebra.links.oobe.OobeActivity;
import com.google.android.apps.cerebra.links.shared.log.L;

public class OobeMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final OobeActivity activity;

    public OobeMenuItemListener(OobeActivity oobeActivity) {
        this.activity = oobeActivity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // The method returns true for both known item IDs whatever the eligibility check says, and
        // false for any other item.
        boolean handled = true;
        OobeActivity oobeActivity = this.activity;
        if (menuItem.getItemId() == 2131624488) {
            if (!oobeActivity.gmsCoreUtil.checkEligibility()) {
                HatsEligibilityChecker.buildDialog(oobeActivity);
            } else {
                oobeActivity.startActivity(oobeActivity.feedbackIntentHelper.buildIntent().intent);
            }
        } else if (menuItem.getItemId() == 2131624489) {
            if (!oobeActivity.gmsCoreUtil.checkEligibility()) {
                HatsEligibilityChecker.buildDialog(oobeActivity);
            } else {
                oobeActivity.startActivity(oobeActivity.helpIntentHelper.createIntent());
            }
        } else {
            L.e("links.oobe", "Unrecognized OOBE menu option.");
            handled = false;
        }
        return handled;
    }
}
