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
        // The host activity learns that an export started (ActivityExportListener marks its result OK).
        this.fragment.exportListener.showProgressDialog();
    }

    @Override
    public final void onExportFailed() {
        this.fragment.progressBar.setVisibility(View.GONE);
        this.fragment.exportButton.setVisibility(View.VISIBLE);
        this.fragment.showErrorDialog();
    }

    /** Tells where the export was saved, with the message chosen when it started. */
    @Override
    public final void onExportSucceeded(MomentExportResult result) {
        this.fragment.exportUri = result.getUri();
        this.fragment.progressBar.setVisibility(View.GONE);
        this.fragment.exportButton.setVisibility(View.VISIBLE);
        this.fragment.statusText.setText(this.fragment.exportMessage);
        this.fragment.statusText.setVisibility(View.VISIBLE);
    }
}
