/*
 * Forwards a cancel click from the export UI to the fragment's export listener.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.moment.export.MomentExportFragment;

public final class ExportCancelClickListener implements View.OnClickListener {
    private final MomentExportFragment fragment;

    public ExportCancelClickListener(MomentExportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MomentExportFragment fragment = this.fragment;
        // With no export listener attached, the click does nothing.
        if(fragment.exportListener != null) {
            fragment.exportListener.onExportCancelled();
        }
    }
}
