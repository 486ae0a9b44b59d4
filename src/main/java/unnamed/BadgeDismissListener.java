/*
 * Single shared dismiss listener that resets the static MomentBadgeManager.isDialogShowing flag
 * whenever a dialog it is attached to closes.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.apps.cerebra.links.moment.view.MomentBadgeManager;

public final class BadgeDismissListener implements DialogInterface.OnDismissListener {
    public static final DialogInterface.OnDismissListener dismissListener = new BadgeDismissListener();

    private BadgeDismissListener() {
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        MomentBadgeManager.isDialogShowing = false;
    }
}
