/*
 * Toggles the fragment's orientation mode between UPRIGHT and PRESERVE_AVERAGE_ROLL, then hides
 * the saved banner.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.moment.export.MomentExportFragment;

public final class OrientationToggleClickListener implements View.OnClickListener {
    private final MomentExportFragment fragment;

    public OrientationToggleClickListener(MomentExportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MomentExportFragment fragment = this.fragment;
        // Any mode other than UPRIGHT, including PRESERVE_AVERAGE_ROLL, switches to UPRIGHT.
        if(fragment.stabilizationMode == OrientationMode.UPRIGHT) {
            fragment.setStabilizationMode(OrientationMode.PRESERVE_AVERAGE_ROLL);
        }
        else {
            fragment.setStabilizationMode(OrientationMode.UPRIGHT);
        }
        fragment.hideSavedBanner();
    }
}
