// The export screen's still seek bar listener: shows the frame the user picks.
package unnamed;

import android.widget.SeekBar;

import com.google.android.apps.cerebra.links.moment.export.MomentExportFragment;

/** Seeks the export player to the frame chosen on the still seek bar. */
public final class StillSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private final MomentExportFragment fragment;

    public StillSeekBarListener(MomentExportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            this.fragment.playerController.seekTo(progress);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
