/*
 * Starts an export when the export button is clicked, depending on the fragment's current mode. In
 * still mode it configures the gallery JPEG exporter from the seek bar, the crop rect and the
 * player config, then starts the export at once. In motion mode it opens a bottom sheet of format
 * options whose listeners do the actual export.
 */
package unnamed;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

import com.google.android.apps.cerebra.links.moment.export.MomentExportFragment;
import com.google.common.base.Preconditions;

public final class ExportModeClickListener implements View.OnClickListener {
    private final MomentExportFragment fragment;

    public ExportModeClickListener(MomentExportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MomentExportFragment fragment = this.fragment;
        // The branch is chosen by enum ordinal, so it depends on the declaration order of the
        // export mode enum.
        switch(fragment.exportMode.ordinal()) {
            case 0: {
                // Each click takes a fresh exporter from the provider and configures it before
                // handing it to the export controller.
                BaseExportOptions exportOptions = (BaseExportOptions) fragment.exporterFactory.galleryJpegExporterProvider.get();
                exportOptions.setTitleFrameIndex(fragment.stillSeekBar.getProgress());
                exportOptions.setCropRegion(fragment.getCropRect());
                exportOptions.setStillHwAccelMode(HwAccelMode.ALLOW);
                exportOptions.setOptions(fragment.buildPlayerConfig());
                // The message is set before startExport, so it is already available when the
                // export begins.
                fragment.exportMessage = fragment.getString(2131820983);
                fragment.exportController.startExport(fragment.momentIdentifier, exportOptions, fragment.getCropScale());
                break;
            }
            case 1: {
                BottomSheetDialog dialog = new BottomSheetDialog(fragment.getContext());
                dialog.setContentView(2130968690);
                // The first option is always wired. The other two are hidden for timelapse
                // moments.
                dialog.findViewById(2131624339).setOnClickListener(new Mpeg4ExportOptionClickListener(fragment, dialog));
                View gifOption = dialog.findViewById(2131624340);
                View microvideoOption = dialog.findViewById(2131624338);
                if(fragment.momentType == MomentType.MOMENT_TYPE_TIMELAPSE) {
                    // 8 is View.GONE, so for a timelapse only the option handled by
                    // Mpeg4ExportOptionClickListener remains, and the hidden views get no
                    // listeners.
                    gifOption.setVisibility(8);
                    microvideoOption.setVisibility(8);
                }
                else {
                    gifOption.setOnClickListener(new GifExportOptionClickListener(fragment, dialog));
                    microvideoOption.setOnClickListener(new MicrovideoExportOptionClickListener(fragment, dialog));
                }
                // Unlike the progress dialog, this sheet can be dismissed by back or by an outside
                // touch, in which case no export starts.
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                break;
            }
            default: {
                // Any other mode throws IllegalStateException and no export starts.
                Preconditions.checkState(false, "Unexpected export mode");
            }
        }
    }
}
