/*
 * Starts a GIF-style export from the bottom sheet option and closes the sheet. Video hardware
 * acceleration is always disabled for this exporter.
 */
package unnamed;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

import com.google.android.apps.cerebra.links.moment.export.MomentExportFragment;

final class GifExportOptionClickListener implements View.OnClickListener {
    private final MomentExportFragment fragment;
    private final BottomSheetDialog dialog;

    GifExportOptionClickListener(MomentExportFragment fragment, BottomSheetDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MomentExportFragment fragment = this.fragment;
        BottomSheetDialog dialog = this.dialog;
        ExportOptions exportOptions = (ExportOptions) fragment.exporterFactory.galleryGifExporterProvider.get();
        // Unlike the MPEG-4 and microvideo options, this ignores the video quality setting.
        exportOptions.setVideoHwAccelMode(HwAccelMode.DISABLE);
        fragment.exportMoment(exportOptions, 2131820975);
        // The sheet is dismissed only after exportMoment returns, so an exception there leaves it
        // open.
        dialog.dismiss();
    }
}
