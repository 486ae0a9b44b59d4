/*
 * Starts a microvideo export from the bottom sheet option. The moment's title frame is clamped
 * into the trimmed range, and video hardware acceleration follows the video quality setting.
 */
package unnamed;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

import com.google.android.apps.cerebra.links.moment.export.MomentExportFragment;

final class MicrovideoExportOptionClickListener implements View.OnClickListener {
    private final MomentExportFragment fragment;
    private final BottomSheetDialog dialog;

    MicrovideoExportOptionClickListener(MomentExportFragment fragment, BottomSheetDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MomentExportFragment fragment = this.fragment;
        BottomSheetDialog dialog = this.dialog;
        VideoExportOptions exportOptions = (VideoExportOptions) fragment.exporterFactory.galleryMicrovideoExporterProvider.get();
        int minValue = fragment.getTrimStartFrame();
        int maxValue = fragment.getTrimEndFrame();
        // The title frame comes from the moment's stored render params, not from the seek bar.
        int value = fragment.momentSource.getMoment(fragment.momentIdentifier).getRenderParams().getTitleFrameIndex();
        // Clamp the value to [minValue, maxValue].
        if(value < minValue) {
            // maxValue is reused as the result. With a trim of 10 to 40, a title frame of 5 gives
            // 10, 25 gives 25, and 50 falls through both branches and keeps 40.
            maxValue = minValue;
        }
        else if(value <= maxValue) {
            maxValue = value;
        }
        exportOptions.setTitleFrameIndex(maxValue);
        // Still hardware acceleration is always allowed. Only the video mode depends on quality.
        exportOptions.setStillHwAccelMode(HwAccelMode.ALLOW);
        if(fragment.settingsManager.getVideoQuality() == VideoQualityOption.HIGH) {
            exportOptions.setVideoHwAccelMode(HwAccelMode.ALLOW);
        }
        else {
            exportOptions.setVideoHwAccelMode(HwAccelMode.DISABLE);
        }
        fragment.exportMoment(exportOptions, 2131820976);
        dialog.dismiss();
    }
}
