/*
 * Handles the updating screen's back control. While the state is UPDATING or UPDATE_COMPLETE, it
 * moves the pager one page back and re-syncs the page dots. SUCCEEDED and FAILED ignore clicks,
 * and any other ordinal throws IllegalStateException.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.oobe.OobeUpdatingFragment;
import com.google.android.apps.cerebra.links.oobe.OobeUpdatingStateManager;
import com.google.common.base.Preconditions;

public final class UpdatingRetryListener implements View.OnClickListener {
    private final OobeUpdatingFragment fragment;

    public UpdatingRetryListener(OobeUpdatingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        OobeUpdatingStateManager oobeUpdatingStateManager = this.fragment.stateManager;
        switch (oobeUpdatingStateManager.state.ordinal()) {
            case 0:
            case 1:
                // 17 is View.FOCUS_LEFT, one page toward index 0. selectPage then updates the
                // buttons and dots for whatever page the pager now holds.
                oobeUpdatingStateManager.pager.arrowScroll(17);
                oobeUpdatingStateManager.stateListener.selectPage(oobeUpdatingStateManager.pager.getCurrentItem());
                return;
            case 2:
            case 3:
                return;
            default:
                StringBuilder sb = new StringBuilder(20);
                sb.append("Invalid UpdatingState");
                Preconditions.checkState(false, sb.toString());
                return;
        }
    }
}
