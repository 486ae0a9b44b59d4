/*
 * Click handler for a face's familiarity badge that shows a tooltip dialog only while the static
 * FamiliarFaceTooltipDialog.tooltipShown flag is false. The holder's FaceSource ordinal picks a
 * title, message and icon resource through three parallel switches. The positive button goes to
 * FamiliarFaceTooltipHelpListener, and dismissal goes to
 * FamiliarFaceTooltipDismissListener.INSTANCE.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import android.app.Activity;
import android.view.View;

import com.google.android.apps.cerebra.links.faces.FaceViewHolder;
import com.google.android.apps.cerebra.links.faces.FamiliarFaceTooltipDialog;
import com.google.android.apps.cerebra.links.shared.log.L;

public final class FamiliarityTooltipListener implements View.OnClickListener {
    private final FaceViewHolder holder;
    private final Activity activity;

    @Override
    public final void onClick(View view) {
        FaceViewHolder holder = this.holder;
        Activity activity = this.activity;
        FamiliarFaceTooltipDialog tooltipDialog = holder.tooltipDialog;
        FaceSource mSource = holder.faceSource;

        // The flag is static, so once any holder has shown the dialog, clicks on every holder do
        // nothing until the flag is reset elsewhere.
        if (!FamiliarFaceTooltipDialog.tooltipShown) {
            int tooltipTitle = 0;
            // Only ordinals 1 to 3 map to resources; ordinal 0 or any other value leaves the id at
            // 0, and the two switches below follow the same rule.
            switch (mSource.ordinal()) {
                case 1:
                    tooltipTitle = 2131820797;
                    break;
                case 2:
                    tooltipTitle = 2131820799;
                    break;
                case 3:
                    tooltipTitle = 2131820801;
                    break;
            }

            int tooltipText = 0;
            switch (mSource.ordinal()) {
                case 1:
                    tooltipText = 2131820796;
                    break;
                case 2:
                    tooltipText = 2131820798;
                    break;
                case 3:
                    tooltipText = 2131820800;
                    break;
            }

            int drawable = 0;
            switch (mSource.ordinal()) {
                case 1:
                    drawable = 2130837770;
                    break;
                case 2:
                    drawable = 2130837660;
                    break;
                case 3:
                    drawable = 2130837759;
                    break;
            }

            // All three ids must be set. An unmapped source leaves the flag false, so a later
            // click on a holder with a mapped source can still show the dialog.
            if (tooltipTitle != 0 && tooltipText != 0 && drawable != 0) {
                FamiliarFaceTooltipDialog.tooltipShown = true;
                AlertDialog tooltipAlert =
                        (new AlertDialog.Builder(activity, 2131886311)).setTitle(tooltipTitle)
                                .setMessage(tooltipText).setIcon(drawable)
                                .setNegativeButton(2131820802, null)
                                .setPositiveButton(2131820795, new FamiliarFaceTooltipHelpListener(
                                        tooltipDialog, activity))
                                .setOnDismissListener(FamiliarFaceTooltipDismissListener.INSTANCE)
                                .show();
                // AlertDialog buttons are only available after show(); -2 and -1 are
                // DialogInterface.BUTTON_NEGATIVE and BUTTON_POSITIVE. The positive button's
                // content description reuses the string resource of its label.
                tooltipAlert.getButton(-2).setTextColor(tooltipDialog.res.getColor(2131492888));
                tooltipAlert.getButton(-1).setContentDescription(activity.getString(2131820795));
            } else {
                L.e("links.settings.face_badge", "Invalid familiarity source: %s. Not displaying tooltip.",
                        mSource);
            }
        }
    }

    public FamiliarityTooltipListener(FaceViewHolder holder, Activity activity) {
        this.holder = holder;
        this.activity = activity;
    }
}
