// The export screen's range seek bar listener: loops the frames between the two thumbs.
package unnamed;

import com.google.android.apps.cerebra.links.moment.export.MomentExportFragment;
import com.google.android.apps.cerebra.links.moment.export.RangeSeekBar;

/** Plays the trim range chosen on the range seek bar. */
public final class RangeSeekBarListener implements RangeSeekBar.Listener {
    private final MomentExportFragment fragment;

    public RangeSeekBarListener(MomentExportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRangeChanged(int startValue, int endValue) {
        this.fragment.playerController.playRange(startValue, endValue);
    }
}
