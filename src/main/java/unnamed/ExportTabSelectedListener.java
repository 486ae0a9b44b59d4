/*
 * Switches the fragment's export mode when a tab is selected: position 0 selects STILL and
 * position 1 selects MOTION.
 */
package unnamed;

import android.support.design.widget.TabLayout;

import com.google.android.apps.cerebra.links.moment.export.MomentExportFragment;
import com.google.common.base.Preconditions;

public final class ExportTabSelectedListener implements TabLayout.OnTabSelectedListener {
    private final MomentExportFragment fragment;

    public ExportTabSelectedListener(MomentExportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Any position other than 0 or 1 throws IllegalStateException, so adding a tab requires a
        // new branch here.
        if(((TabLayout.Tab) tab).getPosition() == 0) {
            MomentExportFragment fragment = this.fragment;
            fragment.setExportMode(ExportMode.STILL);
        }
        else if(((TabLayout.Tab) tab).getPosition() == 1) {
            MomentExportFragment fragment = this.fragment;
            fragment.setExportMode(ExportMode.MOTION);
        }
        else {
            Preconditions.checkState(false, "Unexpected tab position");
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
