/*
 * Starts an MPEG-4 export from the bottom sheet option and closes the sheet. Video hardware
 * acceleration is allowed only when the video quality setting is HIGH.
 */
package unnamed;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

import com.google.android.apps.cerebra.links.moment.export.MomentExportFragment;

final class Mpeg4ExportOptionClickListener implements View.OnClickListener {

  private final MomentExportFragment fragment;
  private final BottomSheetDialog dialog;

  Mpeg4ExportOptionClickListener(MomentExportFragment fragment, BottomSheetDialog dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    MomentExportFragment fragment = this.fragment;
    BottomSheetDialog dialog = this.dialog;
    ExportOptions exportOptions = (ExportOptions) fragment.exporterFactory.galleryMpeg4ExporterProvider.get();
    // Any quality other than HIGH disables hardware acceleration.
    if(fragment.settingsManager.getVideoQuality() == VideoQualityOption.HIGH) {
      exportOptions.setVideoHwAccelMode(HwAccelMode.ALLOW);
    }
    else {
      exportOptions.setVideoHwAccelMode(HwAccelMode.DISABLE);
    }
    // The label resource passed here is what sets this option apart from the GIF and microvideo
    // options.
    fragment.exportMoment(exportOptions, 2131820977);
    dialog.dismiss();
  }
}
