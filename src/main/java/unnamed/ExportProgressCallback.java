// The export screen's progress callback: swaps the export button for the progress bar while an export runs.
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.moment.export.MomentExportFragment;

/** Shows the export screen's progress bar once an export starts. */
public final class ExportProgressCallback implements ExportProgressListener {
    private final MomentExportFragment fragment;

    public ExportProgressCallback(MomentExportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void showProgressDialog() {
        this.fragment.exportButton.setVisibility(View.GONE);
        this.fragment.progressBar.setVisibility(View.VISIBLE);
    }
}
