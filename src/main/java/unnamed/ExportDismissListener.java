/*
 * Hides the fragment's saved banner whenever the dialog it is attached to is dismissed.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.apps.cerebra.links.moment.export.MomentExportFragment;

public final class ExportDismissListener implements DialogInterface.OnDismissListener {
    private final MomentExportFragment fragment;

    public ExportDismissListener(MomentExportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // This is the same hideSavedBanner call that the touch and orientation listeners make.
        this.fragment.hideSavedBanner();
    }
}
